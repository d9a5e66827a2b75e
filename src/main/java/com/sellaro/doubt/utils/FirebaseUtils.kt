/*
 * Reads JSON feature settings from Firebase Remote Config and parses them with Gson into typed
 * objects. Each method starts fetchAndActivate without waiting on its Task, then reads the key
 * named by a string resource. As a result it sees only the values already active, and a fresh
 * fetch helps only later calls. Any failure, including an empty or malformed value, is logged and
 * turned into false, null or no write.
 */
package com.sellaro.doubt.utils

import android.content.Context
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.AdmissionsData
import com.sellaro.doubt.utils.feature_enable.DoubtsAIFeature
import com.sellaro.doubt.utils.feature_enable.DoubtsBuddy
import com.sellaro.doubt.utils.feature_enable.DoubtsBuddyConfig
import com.sellaro.doubt.utils.feature_enable.ProfanityConfiguration

class FirebaseUtils {
    fun isFeatureEnable(context: Context, feature: String): Boolean {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.fetchAndActivate()
            val jsonString = context.resources.getString(R.string.doubts_ai_configuration)
            // For an empty or unparsable value, Gson returns null or throws. Assigning null to
            // this non-null type also throws, and the catch turns either case into false.
            val configuration: DoubtsAIFeature = Gson().fromJson(firebaseRemoteConfig.getString(jsonString),
                    DoubtsAIFeature::class.java)
            Log.d("TAG", "isFeatureEnable: $configuration")
            // The first entry whose feature equals the argument decides the result; no match or a
            // null enable gives false.
            return configuration.doubtsAIConfig.firstOrNull{ it.feature == feature }?.enable ?: false
        }
        catch (e:Exception){
            Log.d("TAG", "FFFFFFFFFF: "+e.message)
            return false
        }

    }

    fun getProfanityConfig(context: Context): ProfanityConfiguration.ProfanityCheck? {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.fetchAndActivate()
            val jsonString = context.resources.getString(R.string.profanity_check)
            val configuration: ProfanityConfiguration = Gson().fromJson(firebaseRemoteConfig.getString(jsonString),
                ProfanityConfiguration::class.java)
            // Only the first entry is used. An empty list throws IndexOutOfBoundsException, which
            // is caught and gives null.
            return configuration.profanityCheck?.get(0)
        }
        catch (e:Exception){
            Log.d("TAG", "FFFFFFFFFF: "+e.message)
            return null
        }

    }


    fun getAdmissionsFromConfig(context: Context) {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.fetchAndActivate()
            val jsonString = context.resources.getString(R.string.meta_admission_numbers_config)
            val configuration: AdmissionsData = Gson().fromJson(firebaseRemoteConfig.getString(jsonString),
                AdmissionsData::class.java)
            // On failure nothing is written, so any admissions data saved earlier stays in place
            // for enableScreenShareFromFirebase.
            DoubtsSharedPreference.setAdmissionsData(configuration)
        }
        catch (e:Exception){
            Log.d("TAG", "FFFFFFFFFF: "+e.message)
        }
    }


    fun getDoubtsBuddyConfig(context: Context): DoubtsBuddy? {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.fetchAndActivate()
            val jsonString = context.resources.getString(R.string.doubts_buddy_config)
            val configuration: DoubtsBuddyConfig = Gson().fromJson(firebaseRemoteConfig.getString(jsonString),
                DoubtsBuddyConfig::class.java)
            // As with the profanity config, only the first entry counts, and a null list gives
            // null.
            return configuration.doubtsBuddy?.get(0)
        }
        catch (e:Exception){
            Log.d("TAG", "FFFFFFFFFF: "+e.message)
            return null
        }
    }
}
