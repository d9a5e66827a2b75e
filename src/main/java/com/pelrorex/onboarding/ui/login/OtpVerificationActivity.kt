/*
 * Runs the OTP step of phone sign-in. It reads the ISD code and phone number from the launching
 * intent, asks AuthViewModel to send a code, and lets the user submit a four-character PIN for
 * checking. Each request returns LiveData whose LOADING, SUCCESS and ERROR states drive the shared
 * loader and toasts. A 30-second CountDownTimer, held in a field so the resend listener and
 * onDestroy can reach it, gates the resend link. A successful check opens the main screen or
 * onboarding, depending on the profile flag, and then closes this screen.
 */
package com.pelrorex.onboarding.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.base.Status
import com.pelrorex.common.base.ValidatorUtils
import com.pelrorex.common.utils.openMainActivity
import com.pelrorex.common.utils.showToast
import com.pelrorex.onboarding.R
import com.pelrorex.onboarding.databinding.ActivityOtpVerificationBinding
import com.pelrorex.onboarding.ui.login.model.LoginRequest
import com.pelrorex.onboarding.ui.login.model.ValidateApiResponse
import com.pelrorex.onboarding.ui.onboarding.OnboardActivity
import com.pelrorex.utils.Utilities
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtpVerificationActivity : BaseActivity() {

    private lateinit var binding: ActivityOtpVerificationBinding
    /**
     * Nullable because it is assigned late in onCreate, after the listeners that use it are set.
     */
    private var countDownTimer: CountDownTimer? = null
    private val viewModel by viewModel<AuthViewModel>()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityOtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Gives the code a leading plus, so "91" becomes "+91" while "+91" is kept as it is.
        var countryCode = intent.getStringExtra("INTENT_DATA_COUNTRY_CODE")
        if (countryCode?.contains("+") != true) {
            countryCode = "+$countryCode"
        }
        val phoneNumber = intent.getStringExtra("INTENT_DATA_PHONE") ?: ""


        // Built once and reused for the first send and every resend, while verification builds its
        // own request carrying the entered OTP.
        val loginRequest = LoginRequest(phone = phoneNumber, isdCode = countryCode)


        // A code is sent on opening only when this extra is present; otherwise the first code
        // comes from the resend link.
        if (intent.hasExtra("INTENT_LOGIN_DATA")) {
            binding.textviewTitle.text = getString(R.string.login)
            binding.buttonVerify.text = getString(R.string.login)
            binding.textviewSubTitle.text = getString(R.string.please_enter_the_otp_sent_to)
            generateOTP(loginRequest)
        }

        binding.textviewResendOtp.setOnClickListener {
            // Disabling the link before restarting the timer stops repeated taps from sending
            // several codes within one countdown.
            binding.textviewResendOtp.isEnabled = false
            countDownTimer?.cancel()
            countDownTimer?.start()
            generateOTP(loginRequest)
        }

        binding.textviewPhoneNo.text = "$countryCode $phoneNumber"


        binding.buttonVerify.setOnClickListener {
            val text = binding.pinView.text
            // The watcher below already holds the button to four characters; this check decides
            // whether the request is sent or the error line is shown instead.
            if (ValidatorUtils.validatePin(text.toString())) {
                validateOTP(
                    LoginRequest(
                        phone = phoneNumber,
                        isdCode = countryCode,
                        userOtp = text.toString()
                    )
                )
                binding.textViewError.visibility = View.GONE
            } else {
                binding.textViewError.visibility = View.VISIBLE
            }
        }

        // Counts down 30 seconds with one tick per second, and each tick passes the whole seconds
        // left to the label, so 12400 ms becomes 12.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.textviewResendOtp.text =
                    getString(
                        R.string.resend_otp_in,
                        Utilities.convertSecToMinSec(millisUntilFinished / 1000)
                    ).toString()
            }

            override fun onFinish() {
                // The resend link is enabled only once the countdown finishes, and the timer is
                // started in onCreate and again on each resend.
                binding.textviewResendOtp.isEnabled = true
                binding.textviewResendOtp.text = getString(R.string.resend_otp)
            }
        }.start()

        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Enables verify only at exactly four characters, so three or five leave it disabled.
            override fun afterTextChanged(s: Editable?) {
                binding.buttonVerify.isEnabled =
                    binding.pinView.text.toString().length == 4
            }

        })
    }

    private fun validateOTP(loginRequest: LoginRequest) {
        val liveData = viewModel.validateOTP(loginRequest)
        // With this activity as the lifecycle owner, updates stop reaching the observer once the
        // activity is destroyed.
        liveData.observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        showHideLoader(false)
                        val apiResponse = resource.data as ValidateApiResponse
                        // A missing userDto, or a flag that is false or null, counts as incomplete
                        // and leads to onboarding.
                        if (apiResponse.userDto?.isProfileComplete == true) {
                            openMainActivity(this)
                        } else {
                            // Clearing the task and starting a new one removes the login screens
                            // from the back stack.
                            startActivity(
                                Intent(
                                    this,
                                    OnboardActivity::class.java
                                ).addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                                ).addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            )
                        }
                        // Runs after either route so that this screen does not stay open behind
                        // it.
                        finish()
                    }
                    Status.LOADING -> {
                        showHideLoader(true)
                    }
                    Status.ERROR -> {
                        // An error without a message only hides the loader.
                        if (resource.message != null) {
                            showToast(this, resource.message as String)
                        }
                        showHideLoader(false)
                    }
                }
            }
        }
    }

    private fun generateOTP(loginRequest: LoginRequest) {
        val liveData = viewModel.generateOTP(loginRequest)
        liveData.observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    // On success the loader is hidden and the user stays here to enter the code.
                    Status.SUCCESS -> {
                        showHideLoader(false)
                        val data = resource.data
                    }
                    Status.LOADING -> {
                        showHideLoader(true)
                    }
                    Status.ERROR -> {
                        showHideLoader(false)
                        if (resource.message != null) {
                            showToast(this, resource.message as String)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from writing to the views of a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
