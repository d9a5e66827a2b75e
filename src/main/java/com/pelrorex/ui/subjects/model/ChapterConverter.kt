package com.pelrorex.ui.subjects.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a subject's chapter list in one text column of the Subject table (see SubjectDao_Impl).
 */
object ChapterConverter {
    @JvmStatic
    fun fromString(value: String?): List<Chapter>? {
        val listType = object : TypeToken<List<Chapter?>?>() {}.type
        return Gson().fromJson<List<Chapter>>(value, listType)
    }

    @JvmStatic
    fun fromArrayList(list: List<Chapter>?): String? {
        return Gson().toJson(list)
    }
}
