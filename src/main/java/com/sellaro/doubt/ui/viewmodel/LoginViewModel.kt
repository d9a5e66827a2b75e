/*
 * Exposes two login calls to the UI as LiveData streams of Resource<OtpResponse>, each running its
 * repository call on the IO dispatcher. Both follow the same path: emit a loading state, call
 * LoginRepository, then emit a success state or turn the thrown exception into a network-error or
 * error state. Each call returns a new LiveData, so every request gets its own sequence of states.
 */
package com.sellaro.doubt.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sellaro.doubt.aiservice.model.LoginRequest
import com.sellaro.doubt.data.model.TruecallerLoginRequestModel
import com.sellaro.doubt.data.model.login.OtpResponse
import com.sellaro.doubt.data.repository.LoginRepository
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.convertErrorBody
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import java.io.IOException

class LoginViewModel(private val loginRepository: LoginRepository): ViewModel() {

    /**
     * Observers first see loading with null data, then a success, network-error or error state.
     */
    fun getTrueCallerLogin(request:TruecallerLoginRequestModel): LiveData<Resource<OtpResponse>> {

        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {

                val response=loginRepository.getTrueCallerLogin(request)
                emit(Resource.success(response))

            } catch (exception: Throwable) {
                // An IOException means the request did not complete, so no message is attached. An
                // HttpException carries a response whose error body may hold a message. The
                // generic text is used when that body yields null or has no message.
                when (exception) {
                    is IOException -> emit(Resource.networkError(null))
                    is HttpException -> {
                        val errorBody = exception.convertErrorBody()
                        emit(
                            Resource.error(
                                data = null,
                                message = errorBody?.message ?: "Error Occurred!"
                            )
                        )
                    }
                    else -> emit(
                        Resource.error(
                            data = null,
                            message = "Error Occurred!"
                        )
                    )
                }
            }
        }
    }


    /**
     * Same flow as getTrueCallerLogin, but it sends a LoginRequest through loginRepository.login.
     */
    fun login(request: LoginRequest): LiveData<Resource<OtpResponse>> {

        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {

                val response=loginRepository.login(request)
                emit(Resource.success(response))

            } catch (exception: Throwable) {
                when (exception) {
                    is IOException -> emit(Resource.networkError(null))
                    is HttpException -> {
                        val errorBody = exception.convertErrorBody()
                        emit(
                            Resource.error(
                                data = null,
                                message = errorBody?.message ?: "Error Occurred!"
                            )
                        )
                    }
                    else -> emit(
                        Resource.error(
                            data = null,
                            message = "Error Occurred!"
                        )
                    )
                }
            }
        }
    }
}
