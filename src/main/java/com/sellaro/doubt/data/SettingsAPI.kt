package com.sellaro.doubt.data

import android.content.Context

/**
 * Small key-value settings of the chat screens (such as "myid", the signed-in user's id), kept in
 * the app's preferences.
 */
class SettingsAPI(context: Context) {

    private val prefs = context.getSharedPreferences("doubt_chat_settings", Context.MODE_PRIVATE)

    fun readSetting(key: String): String? = prefs.getString(key, null)

    fun addUpdateSettings(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
