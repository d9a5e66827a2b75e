/*
 * Converts a list of Topic to a Gson JSON string and back, so the two functions round-trip each
 * other.
 */
package com.pelrorex.ui.subjects.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object TopicConverter {
    @JvmStatic
    fun fromString(value: String?): List<Topic>? {
        val listType = object : TypeToken<List<Topic?>?>() {}.type
        // A null list is written as the text null, which reads back as null.
        return Gson().fromJson<List<Topic>>(value, listType)
    }

    @JvmStatic
    fun fromArrayList(list: List<Topic>?): String? {
        val gson = Gson()
        return gson.toJson(list)
    }
}
