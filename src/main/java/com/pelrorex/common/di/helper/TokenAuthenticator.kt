/*
 * OkHttp authenticator that logs every challenged response code and sends only 401 responses to
 * retryWithNewAccessToken. As shown, both branches yield null, so OkHttp makes no retry.
 */
package com.pelrorex.common.di.helper

import android.util.Log

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator() : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        Log.e("TAG", "response code is : ${response.code}")
        return if (response.code == 401) {
            retryWithNewAccessToken(response)
        } else {
            null
        }
    }

    private fun retryWithNewAccessToken(response: Response): Request? {
        return null
    }
}
