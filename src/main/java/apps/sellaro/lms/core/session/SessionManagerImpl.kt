/*
 * Keeps the session's auth token, login data and mobile number as strings in an injected
 * SharedPreferences, one key per value. Each save method writes its single key through a fresh
 * editor, and each getter reads that key back, so no call order is required.
 */
package apps.sellaro.lms.core.session

import android.content.SharedPreferences
import apps.sellaro.lms.utils.MetaSharedPreference
import javax.inject.Inject

class SessionManagerImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : SessionManager {
    /**
     * Keys for each stored value; renaming one leaves values saved under the old name unread.
     */
    companion object {
        const val FILE_NAME = "auth_shared_pref"
        const val KEY_TOKEN = "auth_token"
        const val KEY_LOGIN_DATA = "login_data"
        const val KEY_MOBILE_USER ="user_mobile"


    }

    /**
     * Passing null makes putString remove the key, so getToken afterwards returns null.
     */
    override fun saveToken(token: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_TOKEN, token)
        editor.commit()
        editor.apply()
    }

    override fun getToken(): String? {
        return sharedPreferences.getString(KEY_TOKEN, null)
    }

    override fun getLoginData(): String? {
        return sharedPreferences.getString(KEY_LOGIN_DATA, null)
    }

    override fun saveLoginData(data: String?) {
        // Gives MetaSharedPreference the same preferences object before the login data is written.
        MetaSharedPreference.instance = sharedPreferences
        val editor = sharedPreferences.edit()
        editor.putString(KEY_LOGIN_DATA, data)
        editor.commit()
        editor.apply()
    }

    override fun saveMobileNo(mobileNo: String) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_MOBILE_USER, mobileNo)
        editor.commit()
        editor.apply()
    }

    /**
     * Yields an empty string when no mobile number has been saved.
     */
    override fun getMobileNo(): String {
       return sharedPreferences.getString(KEY_MOBILE_USER,"")!!
    }
}
