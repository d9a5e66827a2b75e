// Stand-in for Firebase Remote Config (a service not served here): the values are those of the backend stand-in's
// data files firebase/remote-config/*.json (each a JSON object of key to string value; the folder is the system
// property stubs.backend.data), read at each fetch; a key they lack reads as the empty default.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import java.io.File

class FirebaseRemoteConfig private constructor() {
    private var settings: FirebaseRemoteConfigSettings? = null
    private var values: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Completes at once, with true when the data file gave values that were not active yet. */
    fun fetchAndActivate(): Task<Boolean> {
        val files = System.getProperty("stubs.backend.data")?.let { File(it, "firebase/remote-config").listFiles() }.orEmpty()
        @Suppress("UNCHECKED_CAST")
        val fetched = files.sorted().map { Gson().fromJson(it.readText(), Map::class.java) as Map<String, String> }
            .fold(emptyMap<String, String>()) { all, values -> all + values }
        return Tasks.forResult((fetched != values).also { values = fetched })
    }

    fun getString(key: String): String = values[key].orEmpty()

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
