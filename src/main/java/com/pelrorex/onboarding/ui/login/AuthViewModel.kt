/*
 * Links the auth screens to UserRepository. Each public request method forwards one LoginRequest
 * to the repository through call, which builds a new LiveData on every invocation, so each call
 * result is observed separately. loggedInUser exposes the repository's user stream.
 */
package com.pelrorex.onboarding.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pelrorex.common.base.BaseViewModel
import com.pelrorex.common.base.Resource
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.onboarding.repo.UserRepository
import com.pelrorex.onboarding.ui.login.model.LoginRequest
import com.pelrorex.onboarding.ui.login.model.ValidateApiResponse
import com.pelrorex.onboarding.ui.login.model.VerifyResponse
import kotlinx.coroutines.Dispatchers

/**
 * Login, registration and OTP screens: each call emits LOADING, then SUCCESS with the answer or
 * ERROR with the failure's message.
 */
class AuthViewModel(private val repository: UserRepository) : BaseViewModel() {

    /**
     * Taken from the repository once, when the view model is created, and shared by every observer
     * of this view model.
     */
    val loggedInUser: LiveData<UserDto.Exam> = repository.getUser()

    fun verifyPhone(loginRequest: LoginRequest): LiveData<Resource<VerifyResponse?>> =
        call { repository.verifyPhone(loginRequest) }

    fun userLogin(loginRequest: LoginRequest): LiveData<Resource<ValidateApiResponse?>> =
        call { repository.userLogin(loginRequest) }

    fun generateOTP(loginRequest: LoginRequest): LiveData<Resource<Boolean?>> =
        call { repository.generateOTP(loginRequest) }

    fun validateOTP(loginRequest: LoginRequest): LiveData<Resource<ValidateApiResponse?>> =
        call { repository.validateOTP(loginRequest) }

    /**
     * The liveData builder runs the block on Dispatchers.IO once the result gains an active
     * observer, so the request does not start until something observes it. A failure whose message
     * is null is reported as "Error Occurred!".
     */
    private fun <T> call(request: suspend () -> T): LiveData<Resource<T?>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(request()))
            } catch (exception: Exception) {
                emit(Resource.error(null, exception.message ?: "Error Occurred!"))
            }
        }
}
