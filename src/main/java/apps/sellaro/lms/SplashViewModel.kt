/*
 * Fetches Firebase Remote Config, parses its "heap_configuration" JSON with Gson into
 * HeapRestrictionDetailsResponse, and stores whether pre-login Heap events are enabled as the
 * boolean "is_pre_login_heap_events_enabled" in the injected shared preferences. The result
 * arrives asynchronously, so the caller does not wait for it. Failures are only logged, and the
 * stored flag then keeps its previous value.
 */
package apps.sellaro.lms

import android.content.SharedPreferences
import android.util.Log
import apps.sellaro.lms.homepage.domain.model.HeapRestrictionDetailsResponse
import apps.sellaro.lms.liveClasses.rewatch.presentation.BaseViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(private val sharedPreferences: SharedPreferences) :
    BaseViewModel() {

    fun getHeapRestrictionsFromFirebase() {
        Log.d("heapRestr", "true")
        try {
            val gson = Gson()
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // A one-second minimum fetch interval means almost every call fetches fresh values
            // instead of using the cache.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1L).build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(ILApplication.currentActivity!!, OnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val updated = remoteConfig.getString("heap_configuration")
                        Log.d("heapData", "" + gson.toJson(updated))
                        // Malformed JSON gives null here, so nothing is written.
                        val restrictionData = try {
                            gson.fromJson(updated, HeapRestrictionDetailsResponse::class.java)
                        } catch (e: com.google.gson.JsonParseException) {
                            Log.d("taskFailed1", "" + e.message)
                            null
                        }
                        Log.d("heapData1", "" + gson.toJson(restrictionData))
                        if (restrictionData != null) {
                            Log.d("testingPreloginEvents", "" + restrictionData.enablePreLoginEvents)
                            // The field is nullable: true writes true, while false or null both
                            // write false.
                            if (restrictionData.enablePreLoginEvents == true) {
                                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                                editor.putBoolean("is_pre_login_heap_events_enabled", true)
                                editor.apply()
                            } else {
                                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                                editor.putBoolean("is_pre_login_heap_events_enabled", false)
                                editor.apply()
                            }
                        }
                    } else {
                        Log.d("taskFailed", "true")
                    }
                })
        } catch (e: java.lang.Exception) {
            Log.d("taskFailed1", "" + e.message)
            e.printStackTrace()
        }
    }
}
