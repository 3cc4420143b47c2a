package com.fendatia.app.ui.introslider

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.app.R
import com.fendatia.app.adapters.SliderPagerAdapter
import com.fendatia.app.databinding.OnboardingBinding
import com.fendatia.app.encryptedsp.EncryptedSp
import com.fendatia.app.ui.countryselection.CountrySelectionActivity
import com.fendatia.app.ui.onboardingselection.OnboardingSelectionActivity
import com.fendatia.app.utils.setSafeOnClickListener

/**
 * The first-run slides. The primary button goes to log-in through the country choice, which the
 * content screens read; next walks the slides and, after the last one, opens the sign-up choice.
 */
class IntroActivity : AppCompatActivity() {
    lateinit var binding: OnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hide the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        binding = OnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The splash shows the intro only while PREF_Show_Intro is unset.
        EncryptedSp.instance.putBoolean("PREF_Show_Intro", false)

        binding.apply {
            // The adapter takes its four pages from resources; the list is not read.
            viewPager.adapter = SliderPagerAdapter(mutableListOf(), this@IntroActivity)
            dotsIndicator.attachViewPager(viewPager)
            primaryButton.text = getString(R.string.intro_login)
            nextButton.text = getString(R.string.intro_next)
            primaryButton.setSafeOnClickListener {
                startActivity(Intent(this@IntroActivity, CountrySelectionActivity::class.java))
                finish()
            }
            // After the last slide the sign-up choice opens over the intro, so closing it comes back here.
            nextButton.setSafeOnClickListener {
                if (viewPager.currentItem < viewPager.adapter!!.count - 1) viewPager.currentItem++
                else startActivity(Intent(this@IntroActivity, OnboardingSelectionActivity::class.java))
            }
        }
    }
}
