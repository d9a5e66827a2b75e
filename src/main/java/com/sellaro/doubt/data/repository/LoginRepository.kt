/*
 * Both login calls forward their request to ApiHelper and return its OtpResponse as is, so callers
 * handle both login flows with one response type.
 */
package com.sellaro.doubt.data.repository

import com.sellaro.doubt.aiservice.model.LoginRequest
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.model.TruecallerLoginRequestModel
import com.sellaro.doubt.data.model.login.OtpResponse

class LoginRepository(private val apiHelper: ApiHelper) {
    suspend fun getTrueCallerLogin(request: TruecallerLoginRequestModel): OtpResponse =
        apiHelper.getTrueCallerLogin(request)

    suspend fun login(request: LoginRequest): OtpResponse {
        return apiHelper.login(request)
    }
}
