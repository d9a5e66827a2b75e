/*
 * Turns a JSON config string into an LsqFirebaseConfig, nested objects included, through Gson.
 */
package com.sellaro.doubt.data.model.lsq

import com.google.gson.Gson

object FirebaseDataExtraction {

    fun getLsqFirebaseResponse(config: String): LsqFirebaseConfig {
        return Gson().fromJson(config, LsqFirebaseConfig::class.java)
    }

}
