/*
 * Converts a Questionchoice list to Gson JSON and back; null maps to null both ways, so Gson never
 * sees it.
 */
package com.sellaro.common.data.model.converts

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sellaro.common.data.model.assessments.Questionchoice

object QuestionchoiceConverter {
    @JvmStatic
    fun fromQuestionChoice(choices: List<Questionchoice?>?): String? {
        if (choices == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<Questionchoice?>>() {}.type
        return gson.toJson(choices, type)
    }

    @JvmStatic
    fun toQuestionChoice(questionchoice: String?): List<Questionchoice?>? {
        if (questionchoice == null) {
            return null
        }
        val gson = Gson()
        // The TypeToken subclass keeps the element type at runtime, so Gson rebuilds
        // Questionchoice entries rather than generic maps.
        val type = object : TypeToken<List<Questionchoice?>>() {}.type
        return gson.fromJson<List<Questionchoice?>>(questionchoice, type)
    }
}
