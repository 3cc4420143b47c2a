/*
 * Shows a full-screen three-option radio screen whose proceed button acts on the checked option.
 * Option one finishes this activity, option two opens SignupActivity and option three opens
 * SignupCardDetailsActivity. Proceed is enabled once any option is checked.
 */
package com.fendatia.app.ui.onboardingselection

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.app.databinding.RadioOptionsBinding
import com.fendatia.app.ui.signup.SignupActivity
import com.fendatia.app.ui.signupcarddetails.SignupCardDetailsActivity
import com.fendatia.app.utils.enabled
import com.fendatia.app.utils.setSafeOnClickListener

class OnboardingSelectionActivity : AppCompatActivity() {
    lateinit var binding: RadioOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hide the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        binding = RadioOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            // Any check, whichever option it is, enables proceed.
            optionGroup.setOnCheckedChangeListener { group, checkedId ->
                updateProceedButton(group, checkedId)
            }
            proceed.setSafeOnClickListener {
                // Options are checked in the order one, three, two. With none checked, the tap
                // does nothing. Started screens leave this activity on the back stack.
                if(optionOne.isChecked){
                    finish()
                }else if(optionThree.isChecked){
                    startActivity(Intent(this@OnboardingSelectionActivity, SignupCardDetailsActivity::class.java))
                }else if(optionTwo.isChecked){
                    startActivity(Intent(this@OnboardingSelectionActivity, SignupActivity::class.java))
                }
            }
        }
    }

    private fun updateProceedButton(group: RadioGroup, checkedId: Int) {
        // This only enables the button; nothing in this activity disables it again.
        binding.proceed.enabled(true)
    }
}
