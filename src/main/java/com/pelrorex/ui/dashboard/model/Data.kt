/*
 * Describes an exam with its practice topics, which Gson reads from the JSON key childNodes.
 */
package com.pelrorex.ui.dashboard.model

import com.google.gson.annotations.SerializedName

data class Data(
    val childLevel: String = "",
    @SerializedName("childNodes")
    val practiceTopics: List<PracticeTopic> = listOf(),
    val examId: Int = 0,
    val examName: String = "",
    val examDisplayName: String = "",
    val examDescription: String = ""
)
