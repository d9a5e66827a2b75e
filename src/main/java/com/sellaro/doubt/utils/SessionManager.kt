/*
 * Stores one OtpResponse as JSON under a single key in private shared preferences, reads it back
 * with Gson, and wipes the whole file on clear.
 */
package com.sellaro.doubt.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.sellaro.doubt.data.model.login.OtpResponse

class SessionManager(private val context: Context) {

    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is reused for every write, and apply writes to disk asynchronously.
     */
    private val editor: SharedPreferences.Editor = pref.edit()
    private val gson = Gson()

    companion object {
        private const val PREF_NAME = "YourAppPref"
        private const val KEY_USER_DATA = "user_data"
    }

    fun saveUserSession(otpResponse: OtpResponse) {
        val json = gson.toJson(otpResponse)
        editor.putString(KEY_USER_DATA, json)
        editor.apply()
    }

    /**
     * Returns null when nothing has been saved since the last clear.
     */
    fun getUserSession(): OtpResponse? {
        val json = pref.getString(KEY_USER_DATA, null)
        return if (json != null) {
            gson.fromJson(json, OtpResponse::class.java)
        } else {
            null
        }
    }

    /**
     * clear removes every key in this preference file, not only the user data.
     */
    fun clearSession() {
        editor.clear()
        editor.apply()
    }
}
