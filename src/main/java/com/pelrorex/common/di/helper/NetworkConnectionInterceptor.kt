/*
 * OkHttp interceptor that checks for a usable network and then adds tenant, platform, content-type
 * and credential headers to each outgoing request. The header values are read from
 * SharedPreferences on every intercept call, so a change to the preferences takes effect on the
 * next request. Any exception inside the check-and-proceed block becomes an ApiException, and its
 * message depends on a second connectivity check.
 */
package com.pelrorex.common.di.helper

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log

import com.google.gson.Gson
import com.pelrorex.common.model.entity.OtpResponse
import com.pelrorex.common.utils.ApiException
import apps.sellaro.selflearnv21.utils.NoInternetException

import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(
    context: Application,
    val preferences: SharedPreferences
) : Interceptor {

    private val applicationContext = context.applicationContext
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // These reads run before the try block, so an exception they raise is not converted to an
        // ApiException. For example, a missing "loginData" makes Gson return null, and reading
        // accessToken from null then fails.
        val accessToken = getAccessToken(preferences)
        val tenantId = getTenantId(preferences)
        val subTenantId = getSubTenantId(preferences)
        val xTenant = getTenantName(preferences)
        try {
        if (!isInternetAvailable()) {
            // The catch below catches this exception and replaces it, so callers receive an
            // ApiException rather than a NoInternetException.
            throw NoInternetException("Make sure you have an active data connection")
        } else {
            val builder = chain.request().newBuilder()
                .addHeader("x-tenant", xTenant)
                .addHeader("x-platform", "android")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", "Bearer $accessToken")
                .addHeader("tenantId", tenantId)
                .addHeader("subTenantId", subTenantId)
                .addHeader("accesstoken", accessToken)
            // Only header names are logged; the values carry the access token
            Log.d("Headers",builder.build().headers.names().toString())
            return chain.proceed(builder.build())

        }
        }catch (e: Exception)
        {
            // Every failure, including a missing connection, is reported as an ApiException
            e.printStackTrace()
            // Connectivity is checked again when the failure is handled. If there is still no
            // network, the message is the offline one. A timeout or I/O error while a network
            // exists gives "Api server down".
            if (!isInternetAvailable()) {
                throw ApiException("Your are in offline mode")
            } else {
                throw ApiException("Api server down")
            }
        }
    }

    /**
     * Reads the stored login JSON and deserialises it as an OtpResponse to get the token.
     */
    private fun getAccessToken(preferences: SharedPreferences): String {
        val loginData = preferences.getString("loginData", null)
        return Gson().fromJson(loginData, OtpResponse::class.java).accessToken
    }

    private fun getTenantId(preferences: SharedPreferences): String {
        // When the key is absent, the tenant defaults to "2".
        return preferences.getString("tenantId", "2").toString()
    }
    private fun getSubTenantId(preferences: SharedPreferences): String {
        // When the key is absent, the sub-tenant defaults to "0".
        return preferences.getString("subTenantId", "0").toString()
    }
    private fun getTenantName(preferences: SharedPreferences): String {
        // The default is also used if the stored value is null.
        return preferences.getString("x-tenant", "srichaitanya") ?: "srichaitanya"
    }

    private fun isInternetAvailable(): Boolean {
        var result = false
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the result is no connection.
        val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // Only the transport type is checked, not whether the network has verified internet
        // access. For example, a Wi-Fi link with no upstream still counts as available.
        result = when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> true
            else -> false
        }
        return result
    }
}
