/*
 * Stores one UserInfo as Gson JSON under a single key in a private preferences file, through one
 * process-wide instance created by the first getInstance. Each read parses the stored string
 * again, so every caller gets a new object, and writing null makes later reads return null.
 */
package com.sellaro.doubt.utils.session

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Keeps the doubts user in preferences, so every screen of the module reads the same session.
 */
class DoubtSessionManager private constructor(context: Context) {

    /**
     * Taking the application context keeps the long-lived singleton from holding on to an
     * activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var userInfo: UserInfo?
        @JvmName("userInfo")
        get() = prefs.getString(KEY_USER_INFO, null)?.let { Gson().fromJson(it, UserInfo::class.java) }
        @JvmName("userInfo")
        set(value) {
            prefs.edit().putString(KEY_USER_INFO, value?.let { Gson().toJson(it) }).apply()
        }

    fun getUserInfo(): UserInfo? = userInfo

    fun setUserInfo(info: UserInfo?) {
        userInfo = info
    }

    companion object {
        private const val PREFS_NAME = "doubt_session"
        private const val KEY_USER_INFO = "user_info"

        @Volatile
        private var instance: DoubtSessionManager? = null

        /**
         * Double-checked locking: the volatile field is read without the lock, then checked again
         * inside it, so only one instance is ever built.
         */
        fun getInstance(context: Context): DoubtSessionManager =
            instance ?: synchronized(this) {
                instance ?: DoubtSessionManager(context).also { instance = it }
            }
    }
}
