package com.pelrorex.common.di.helper

import android.app.Application

import okhttp3.Interceptor
import okhttp3.Response

/**
 * A throwing proceed of an uncancelled idempotent request is tried a second time; an exception from that second attempt is not caught.
 */
class ResponseInterceptor(private val application: Application) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return try {
            val response = chain.proceed(request)
            response.code
            response
        } catch (e: Exception) {
            if (chain.call().isCanceled() || request.method !in setOf("GET", "HEAD", "PUT", "DELETE", "OPTIONS")) throw e
            // A failed attempt is retried once
            chain.proceed(request)
        }
    }
}
