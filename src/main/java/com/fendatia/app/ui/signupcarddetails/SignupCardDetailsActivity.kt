/*
 * Asks for the number of a card the member already holds and hands it to SignupActivity as the
 * "cardNumber" extra once minValidation accepts it. The activity finishes after starting the form,
 * so back from the form does not return here.
 */
package com.fendatia.app.ui.signupcarddetails

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fendatia.app.R
import com.fendatia.app.databinding.TextInputFormBinding
import com.fendatia.app.ui.signup.SignupActivity
import com.fendatia.app.utils.minValidation
import com.fendatia.app.utils.setSafeOnClickListener
import unnamed.gone

/**
 * Joining with a card the member already holds: the card number, then the same sign-up form,
 * which creates the account on that card.
 */
class SignupCardDetailsActivity : AppCompatActivity() {
    lateinit var binding: TextInputFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TextInputFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerLayout.backBtn.setSafeOnClickListener { onBackPressed() }
        binding.headerLayout.title.text = getString(R.string.card_details_title)
        binding.titleText.text = getString(R.string.card_details_message)
        // The shared layout's subtitle and second field are not used for a single card number.
        binding.subtitleText.gone()
        binding.secondInputLayout.gone()
        binding.firstInputLayout.hint = getString(R.string.card_details_number)
        binding.primaryButton.text = getString(R.string.card_details_next)
        binding.primaryButton.setSafeOnClickListener {
            val cardNumber = binding.firstInputLayout.editText!!
            // minValidation gets 13 and the messages for an invalid and an empty number. The form
            // opens only when it returns true.
            if (cardNumber.minValidation(13, getString(R.string.card_details_invalid), getString(R.string.card_details_required))) {
                startActivity(Intent(this, SignupActivity::class.java).putExtra("cardNumber", cardNumber.text.toString()))
                // Finishing here removes this screen from the stack.
                finish()
            }
        }
    }
}
