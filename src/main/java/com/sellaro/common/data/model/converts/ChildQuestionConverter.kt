/*
 * Turns a list of strings into a JSON array string with Gson and back again, building a fresh Gson
 * and list type token on each call.
 */
package com.sellaro.common.data.model.converts

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ChildQuestionConverter {
    @JvmStatic
    fun fromChildQuestionsList(childQuestions: List<String>): String? {
        val gson = Gson()
        val type = object : TypeToken<List<String>>() {}.type
        return gson.toJson(childQuestions, type)
    }

    @JvmStatic
    fun toChildQuestionsList(certificates: String?): List<String>? {
        // Null input returns null instead of reaching Gson.
        if (certificates == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson<List<String>>(certificates, type)
    }
}
