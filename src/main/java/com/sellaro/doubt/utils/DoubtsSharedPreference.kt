/*
 * Keeps one cached SharedPreferences handle and reads and writes typed values through it, along
 * with Gson JSON copies of the login and admissions data. getInstance must run first: it opens the
 * file named by a string resource and caches it. Every accessor below uses that cached handle and
 * returns its empty fallback while it is still null. The stored admissions list is matched against
 * the logged-in admission number to decide screen sharing.
 */
package com.sellaro.doubt.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.AdmissionsData
import com.sellaro.doubt.data.model.login.OtpResponse

object DoubtsSharedPreference {

    /**
     * Null until getInstance runs; after that, the same instance is returned for the life of the
     * process.
     */
    private var secureSharedPref: SharedPreferences? = null

    private fun Context.getSecretSharedPref(name: String): SharedPreferences {
        val prefs = getSharedPreferences(name, Context.MODE_PRIVATE)
        return prefs
    }

    fun getInstance(context: Context): SharedPreferences? {
        if (secureSharedPref == null) {
            val sharePrefName = context.getString(R.string.sharedpref_name)
            secureSharedPref = context.getSecretSharedPref(sharePrefName)
        }
        return secureSharedPref
    }


    @SuppressLint("ApplySharedPref")
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    operator fun SharedPreferences.set(key: String, value: Any?) {
        // A null value matches the String? branch and is written with putString; any other type,
        // such as Double, throws.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    fun SharedPreferences.remove(key: String) = edit { it.remove(key) }

    /**
     * The same write as prefs[key] = value, for callers that pass the preferences as an argument.
     */
    @JvmName("setValue")
    fun set(prefs: SharedPreferences, key: String, value: Any?) = prefs.set(key, value)


    /**
     * T chooses the typed getter. With no default, Int, Float and Long fall back to -1 and Boolean
     * to false, so get<Int>("k") returns -1 for a missing key. A stored value of another type
     * makes the platform getter throw ClassCastException.
     */
    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }


    fun getLoginData(): OtpResponse? {
        val gson = Gson()
        val json = secureSharedPref?.get("loginData", "")
        // A missing entry reads back as the empty default and gives null, so Gson is not called.
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, OtpResponse::class.java)
    }

    fun setLoginData(response: OtpResponse) {
        val gson = Gson()
        val json = gson.toJson(response)
        secureSharedPref?.set("loginData", json)
    }


    fun getCoinsTobeDeducted(): Int {
        return secureSharedPref?.getInt("COINS_TO_BE_DEDCUTED", 0) ?: 0
    }
    fun getTotalCoins(): Int {
        return secureSharedPref?.getInt("TOTAL_COINS", 0) ?: 0
    }
    fun getFirstName(): String? {
        return secureSharedPref?.getString("FIRST_NAME", "")
    }
    fun getLastName(): String? {
        return secureSharedPref?.getString("LAST_NAME", "")
    }



    fun getIsTablet(): Boolean {
        return secureSharedPref?.getBoolean("IS_TABLET", false) ?: false
    }

    fun getSelectedExamName(): String {
        return secureSharedPref?.get("Exam_Name", "") ?: ""
    }

    fun setAdmissionsData(response: AdmissionsData) {
        val gson = Gson()
        val json = gson.toJson(response)
        secureSharedPref?.set("admission_numbers", json)
    }



    private fun getAdmissionsData(): AdmissionsData? {
        val gson = Gson()
        val json = secureSharedPref?.get("admission_numbers", "")
        return if (json.isNullOrEmpty()) null else gson.fromJson(json, AdmissionsData::class.java)
    }

    /**
     * Checks whether the logged-in user's admission number is in the stored admission numbers.
     */
    private fun isAdmissionNumberExists(): Boolean {
        val loginData = getLoginData()
        val admissionNumber = loginData?.userDto?.admissionNumber
        val admissionsData = getAdmissionsData()
        val admissionNumbers = admissionsData?.admissionNumbers
        // Gives false when no admissions data is stored, so screen sharing stays off until
        // FirebaseUtils.getAdmissionsFromConfig has saved a list. A missing login leaves
        // admissionNumber null, which matches only if the list holds a null.
        return admissionNumbers != null && admissionNumbers.contains(admissionNumber)
    }

    /**
     * Reads only the locally stored copy and does not contact Remote Config itself.
     */
    fun enableScreenShareFromFirebase(): Boolean {
        return isAdmissionNumberExists()
    }

}
