/*
 * Lets the user pick one of three countries and then go on to login. Tapping a country view
 * restyles every view held in mArray so that only the tapped one looks selected. It also
 * overwrites the "EXTRA_CountryID" entry in EncryptedSp with that country's code and enables the
 * proceed button. Proceed then starts LoginActivity.
 */
package com.fendatia.app.ui.countryselection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fendatia.app.AppResources
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.ui.login.LoginActivity
import com.fendatia.app.utils.setSafeOnClickListener
import com.google.android.material.button.MaterialButton

class CountrySelectionActivity : AppCompatActivity()
{
    lateinit var tv_uae: TextView
    lateinit var tv_bahrain: TextView
    lateinit var tv_qatar: TextView
    lateinit var proceed: MaterialButton
    /**
     * Filled in onCreate before any listener is set; SelectUnselectOthers restyles only views held
     * here.
     */
    var mArray = ArrayList<TextView>()
    /**
     * Gives [view] the selected background and all other countries the unselected one.
     */
    fun SelectUnselectOthers(view: View)
    {
        for (i in 0..mArray.size - 1)
        {
            // Compares references, so tapping tv_bahrain (index 1) selects index 1 and unselects
            // indexes 0 and 2; a view not in the list leaves all three unselected.
            mArray[i].background = ContextCompat.getDrawable(this, if (mArray[i] == view) AppResources.AppIconRes.countrySelectedBackground
            else AppResources.AppIconRes.countryUnselectedBackground)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Flag is set before super.onCreate and setContentView.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        super.onCreate(savedInstanceState)
        setContentView(AppResources.LayoutIds.activityCountrySelection)
        tv_uae = findViewById(AppResources.ViewIds.tvUae)
        proceed = findViewById(AppResources.ViewIds.proceed)
        tv_bahrain = findViewById(AppResources.ViewIds.tvBahrain)
        tv_qatar = findViewById(AppResources.ViewIds.tvQatar)
        mArray.add(tv_uae)
        mArray.add(tv_bahrain)
        mArray.add(tv_qatar)
        tv_uae.setSafeOnClickListener {
            SelectUnselectOthers(tv_uae)
            // Every tap writes the same key, so only the last tapped country's code stays stored.
            EncryptedSp.instance.putString("EXTRA_CountryID", "AE")
            proceed.isEnabled = true
        }
        tv_bahrain.setSafeOnClickListener {
            SelectUnselectOthers(tv_bahrain)
            EncryptedSp.instance.putString("EXTRA_CountryID", "BH")
            proceed.isEnabled = true
        }
        tv_qatar.setSafeOnClickListener {
            SelectUnselectOthers(tv_qatar)
            EncryptedSp.instance.putString("EXTRA_CountryID", "QA")
            proceed.isEnabled = true
        }
        proceed.setSafeOnClickListener {
            // The intent carries no extras; the choice is passed on only through EncryptedSp.
            val intent = Intent(this@CountrySelectionActivity, LoginActivity::class.java)
            startActivity(intent)
        }
        
    }
}
