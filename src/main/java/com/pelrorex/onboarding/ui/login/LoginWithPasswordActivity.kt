/*
 * Logs a user in with phone number and password. The country code and phone number come from the
 * launching intent and are shown on screen. Tapping login sends a LoginRequest through
 * AuthViewModel and observes the result as LOADING, ERROR or SUCCESS. On success the user goes to
 * the main screen if the profile is complete, otherwise to onboarding, and this screen closes. A
 * separate link passes the same phone data to OTP verification instead, and the eye icon toggles
 * password masking.
 */
package com.pelrorex.onboarding.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.base.Status
import com.pelrorex.common.utils.openMainActivity
import com.pelrorex.common.utils.showToast
import com.pelrorex.onboarding.R
import com.pelrorex.onboarding.databinding.ActivityLoginWithPasswordBinding
import com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding
import com.pelrorex.onboarding.ui.login.model.LoginRequest
import com.pelrorex.onboarding.ui.login.model.ValidateApiResponse
import com.pelrorex.onboarding.ui.onboarding.OnboardActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginWithPasswordActivity : BaseActivity() {

    private val viewModel: AuthViewModel by viewModel()
    private lateinit var binding: ActivityLoginWithPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginWithPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the phone number falls back to an empty string; the country code stays nullable and
        // goes into the request as it is.
        val countryCode = intent.getStringExtra("INTENT_DATA_COUNTRY_CODE")
        val phoneNo = intent.getStringExtra("INTENT_DATA_PHONE").orEmpty()
        binding.textviewPhoneNo.text = "$countryCode $phoneNo"
        binding.buttonLogin.setOnClickListener { loginUser(countryCode, phoneNo) }
        binding.textviewLoginOtp.setOnClickListener {
            startActivity(
                Intent(this, OtpVerificationActivity::class.java)
                    .putExtra("INTENT_LOGIN_DATA", true)
                    .putExtra("INTENT_DATA_PHONE", phoneNo)
                    .putExtra("INTENT_DATA_COUNTRY_CODE", countryCode.toString())
            )
            // Finishing here keeps Back from returning to the password screen after switching to
            // OTP login.
            finish()
        }
        binding.passwordLayout.imageViewShow.setOnClickListener {
            hideShowPassword(binding.passwordLayout)
        }
    }

    // Toggles password visibility based on which icon is currently shown
    fun hideShowPassword(passBinding: EdittextLayoutPassBinding) {
        // Drawables from the same resource are separate objects that share a constant state, so
        // the states are compared. When the show icon is displayed, the text gets revealed and the
        // icon flips to hide.
        if (passBinding.imageViewShow.drawable.constantState == resources.getDrawable(
                R.drawable.ic_action_show, theme
            ).constantState
        ) {
            passBinding.imageViewShow.setImageResource(R.drawable.ic_action_hide)
            passBinding.editTextPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            passBinding.imageViewShow.setImageResource(R.drawable.ic_action_show)
            passBinding.editTextPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
    }

    private fun loginUser(countryCode: String?, phoneNo: String) {
        // Leading and trailing whitespace is stripped from the password before it is sent.
        val password = binding.passwordLayout.editTextPassword.text.toString().trim()
        viewModel.userLogin(
            LoginRequest(phone = phoneNo, isdCode = countryCode, password = password)
        )
            .observe(this@LoginWithPasswordActivity) {
                it?.let { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                            showHideLoader(true)
                        }
                        // Errors without a message only hide the loader and show no toast.
                        Status.ERROR -> {
                            resource.message?.let { msg ->
                                showToast(msg)
                            }
                            showHideLoader(false)
                        }
                        Status.SUCCESS -> {
                            showHideLoader(false)
                            val apiResponse = resource.data as ValidateApiResponse
                            // A null userDto or a null flag fails this check, so those users are
                            // sent to onboarding.
                            if (apiResponse.userDto?.isProfileComplete == true) {
                                openMainActivity()
                            } else {
                                // CLEAR_TASK together with NEW_TASK empties the current back
                                // stack, so onboarding becomes its only screen.
                                startActivity(
                                    Intent(this, OnboardActivity::class.java)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                            }
                            // This runs after either destination starts, so this screen never
                            // stays behind a successful login.
                            finish()
                        }
                        else -> {}
                    }
                }
            }
    }
}
