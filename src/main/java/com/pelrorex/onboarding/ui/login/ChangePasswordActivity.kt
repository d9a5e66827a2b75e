/*
 * Lets the user set a new password for the stored user. The old-password field is shown only when
 * `isPassSet` is true. The new-password and confirmation watchers keep the error texts current,
 * and only `isPasswordMatching` ever enables the verify button. A click sends the trimmed new
 * password with the user's ISD code, phone and id to `ProfileViewModel.changePassword`, and the
 * returned resource status drives the loader, an error toast or opening the main screen. Each of
 * the three password fields has an eye icon that toggles masking through `hideShowPassword`.
 */
package com.pelrorex.onboarding.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View


import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.base.Status
import com.pelrorex.common.base.ValidatorUtils
import com.pelrorex.common.utils.openMainActivity
import com.pelrorex.common.utils.showToast
import com.pelrorex.onboarding.R
import com.pelrorex.onboarding.databinding.ActivityChangePasswordBinding
import com.pelrorex.onboarding.databinding.EdittextLayoutPassBinding
import com.pelrorex.onboarding.ui.login.model.LoginRequest
import com.pelrorex.onboarding.ui.profile.ProfileViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener is set, so every listener below can use it.
     */
    private lateinit var binding: ActivityChangePasswordBinding


    /**
     * Koin-provided ViewModel that supplies the stored user and performs the change request.
     */
    private val viewModel : ProfileViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // May be null; then the old-password field is hidden and the phone line renders the text
        // "null null".
        val userDto = viewModel.getUserDto()
        // Only an exact true shows the field; false or null hides it.
        binding.oldPasswordLayout.layout.visibility =
            if (userDto?.isPassSet == true) View.VISIBLE else View.GONE
        binding.buttonVerify.setOnClickListener {
            startActivity(Intent(this, LoginWithPasswordActivity::class.java))
        }

        binding.passwordLayout.imageViewShow.setOnClickListener {
            hideShowPassword(binding.passwordLayout)
        }
        binding.confPasswordLayout.imageViewShow.setOnClickListener {
            hideShowPassword(binding.confPasswordLayout)
        }
        binding.oldPasswordLayout.imageViewShow.setOnClickListener {
            hideShowPassword(binding.oldPasswordLayout)
        }


        binding.passwordLayout.editTextPassword.hint = getString(R.string.new_password)
        binding.oldPasswordLayout.editTextPassword.hint = getString(R.string.existing_password)
        binding.confPasswordLayout.editTextPassword.hint =
            getString(R.string.confirm_new_password)
        binding.textviewPhoneNo.text = "${userDto?.isdCode} ${userDto?.phone}"
        // On each edit of the confirmation, the whole text is compared against the new password.
        binding.confPasswordLayout.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                isPasswordMatching(editable.toString())

            }
        })

        binding.passwordLayout.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The error text mirrors validity, but this watcher never enables the button;
                // enabling happens only in `isPasswordMatching`.
                val validPassword = ValidatorUtils.isValidPassword(editable.toString())
                if (!validPassword) {
                    binding.textViewErrorPassword.visibility = View.VISIBLE
                    binding.buttonVerify.isEnabled = false
                } else {
                    binding.textViewErrorPassword.visibility = View.GONE
                    binding.buttonVerify.isEnabled = false
                }
                // Re-runs the match check when the new password changes after a confirmation was
                // typed, so the mismatch error stays current; an empty confirmation is skipped.
                if (!binding.confPasswordLayout.editTextPassword.text.isNullOrEmpty()) {
                    isPasswordMatching(binding.confPasswordLayout.editTextPassword.text.toString().trim())
                }
            }
        })

        binding.buttonVerify.setOnClickListener {
            changePassword(
                LoginRequest(
                    isdCode = userDto?.isdCode,
                    phone = userDto?.phone,
                    password = binding.passwordLayout.editTextPassword.text.toString().trim()
                ),userDto?.userId.toString()
            )
        }

    }

    /**
     * Both sides are trimmed, so "abc " matches "abc". The button is enabled only when they match
     * and the password error is not visible, e.g. a valid password plus a matching confirmation.
     */
    private fun isPasswordMatching(s:String){
        val areEqual = (binding.passwordLayout.editTextPassword.text?.toString()
            ?.trim() == s.trim())
        if (!areEqual) {
            binding.textViewErrorConfirmPassword.visibility = View.VISIBLE
            binding.buttonVerify.isEnabled = false
        } else {
            binding.textViewErrorConfirmPassword.visibility = View.GONE
            if (binding.textViewErrorPassword.visibility != View.VISIBLE)
                binding.buttonVerify.isEnabled = true
        }
    }

    /**
     * Each call creates a new LiveData observed with this activity as owner, so repeated clicks
     * add more observers. LOADING shows the loader, while SUCCESS and ERROR hide it.
     */
    private fun changePassword(loginRequest: LoginRequest, userId:String) {
        val data = viewModel.changePassword(loginRequest,userId)
        data.observe(this) { resource ->
            resource?.let {
                when (resource.status) {
                    Status.SUCCESS -> {
                        showHideLoader(false)
                        // Navigation happens only for an exact true; a SUCCESS carrying false or
                        // null just hides the loader.
                        if (resource.data == true) {
                            openMainActivity(this)
                        }
                    }
                    Status.ERROR -> {
                        showHideLoader(false)
                        // A null message shows no toast.
                        resource.message?.let { failureMessage -> showToast(this, failureMessage) }
                    }
                    Status.LOADING -> {
                        showHideLoader(true)
                    }
                }
            }
        }
    }





    /**
     * Reads the current state from the icon: a constantState equal to that of a freshly loaded
     * ic_action_show means the text is masked now.
     */
    fun hideShowPassword(passBinding: EdittextLayoutPassBinding) {
        if (passBinding.imageViewShow.drawable.constantState == resources.getDrawable(
                R.drawable.ic_action_show,
                theme
            ).constantState
        ) {
            // reveal the password
            passBinding.imageViewShow.setImageResource(R.drawable.ic_action_hide)
            passBinding.editTextPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            // mask the password
            passBinding.imageViewShow.setImageResource(R.drawable.ic_action_show)
            passBinding.editTextPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
    }
}
