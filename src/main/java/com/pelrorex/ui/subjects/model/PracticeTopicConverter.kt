/*
 * Converts lists of PracticeTopic to and from JSON text, creating a new Gson on each call.
 */
package com.pelrorex.ui.subjects.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrorex.ui.dashboard.model.PracticeTopic

object PracticeTopicConverter {
    @JvmStatic
    fun fromString(value: String?): List<PracticeTopic>? {
        // The anonymous TypeToken subclass keeps the generic List<PracticeTopic> type, so Gson
        // builds PracticeTopic elements rather than plain maps.
        val listType = object : TypeToken<List<PracticeTopic?>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @JvmStatic
    fun fromArrayList(list: List<PracticeTopic?>?): String {
        return Gson().toJson(list)
    }
}
