/*
 * Collects a first and last name for a phone number handed over by the previous screen, then asks
 * for an OTP and opens OtpVerificationActivity when that succeeds. onCreate reads the country code
 * and phone from intent extras, shows them read-only, and wires the register button to build a
 * LoginRequest and pass it to generateOTP. generateOTP watches the view model's result, toggling
 * the loader by status. The terms line is assembled from tappable spans by addClickableText.
 */
package com.pelrorex.onboarding.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.core.widget.doAfterTextChanged
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.base.Status
import com.pelrorex.common.utils.showToast
import com.pelrorex.onboarding.LinkClickableSpan
import com.pelrorex.onboarding.R
import com.pelrorex.onboarding.databinding.ActivityRegisterBinding
import com.pelrorex.onboarding.ui.login.model.LoginRequest
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : BaseActivity() {
    private lateinit var binding: ActivityRegisterBinding
    private val viewModel : AuthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to 91; the extra is parsed with toInt, so it must hold
        // numeric text.
        val countryCode = intent.getStringExtra("INTENT_DATA_COUNTRY_CODE")?.toInt() ?: 91
        val phone = intent.getStringExtra("INTENT_DATA_PHONE") ?: ""

        binding.buttonRegister.setOnClickListener {
            // The second argument becomes isdCode as "+" plus the code, e.g. 91 gives "+91", and
            // that string is what the next screen receives as its country code extra.
            val loginRequest = LoginRequest(
                binding.fnameLayout.editText!!.text.toString().trim(),
                "+$countryCode",
                binding.lnameLayout.editText!!.text.toString().trim(),
                phone, whatsappConsent = binding.whatsAppConsentCb.isChecked
            )
            generateOTP(loginRequest)
        }

        binding.phoneLayout.countryCode.setCountryForPhoneCode(countryCode)
        binding.phoneLayout.editText.setText(phone)
        binding.phoneLayout.topLayout.background = getDrawable(R.drawable.edit_text_round_blue_background)
        // The number and country picker are locked here, so the edit link and the existing-user
        // link both return to the previous screen.
        binding.phoneLayout.editText.isEnabled = false
        binding.phoneLayout.countryCode.setCcpClickable(false)
        binding.phoneLayout.textViewEdit.setOnClickListener {
            onBackPressed()
        }
        binding.fnameLayout.editText!!.hint = getString(R.string.first_name)
        binding.lnameLayout.editText!!.hint = getString(R.string.last_name)
        binding.fnameLayout.editText!!.doAfterTextChanged {
            // The button is enabled only while the first name has a non-whitespace character, e.g.
            // "  " keeps it disabled; the last name is not checked.
            binding.buttonRegister.isEnabled = it?.isBlank() != true
        }
        binding.textViewExistingUser.setOnClickListener {
            onBackPressed()
        }
        val ssb = SpannableStringBuilder("")
        ssb.append("By Signing up, you are agreeing to our ")
        // startPos is the length before the phrase is appended, so the span covers exactly that
        // phrase.
        addClickableText(ssb, ssb.length, "Terms & Conditions", "Terms & Conditions")
        ssb.append(" and ")
        addClickableText(ssb, ssb.length, "Privacy Policy.", "Privacy Policy.")
        // Without LinkMovementMethod the clickable spans would not react to taps.
        binding.textviewTAndC.movementMethod = LinkMovementMethod.getInstance()
        binding.textviewTAndC.text = ssb
    }


    private fun addClickableText(
        ssb: SpannableStringBuilder,
        startPos: Int,
        clickableText: String,
        toastText: String
    ) {
        ssb.append(clickableText)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended afterwards, such as " and ", outside the
        // link.
        ssb.setSpan(
            LinkClickableSpan(toastText),
            startPos,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun generateOTP(loginRequest: LoginRequest) {
        // Each call observes a new LiveData tied to this activity's lifecycle.
        viewModel.generateOTP(loginRequest).observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        showHideLoader(false)
                        // Navigation happens only when data is exactly true; SUCCESS with false or
                        // null just hides the loader.
                        if (resource.data == true) {
                            startActivity(
                                Intent(this, OtpVerificationActivity::class.java)
                                    .putExtra("INTENT_DATA_PHONE", loginRequest.phone)
                                    .putExtra("INTENT_DATA_COUNTRY_CODE", loginRequest.isdCode)
                            )
                        }
                    }
                    Status.ERROR -> {
                        resource.message?.let { showToast(this, it) }
                        showHideLoader(false)
                    }
                    Status.LOADING -> {
                        showHideLoader(true)
                    }
                }
            }
        }
    }
}
