/*
 * Models one question as read from JSON by Gson, with each property bound to the key named in its
 * SerializedName. Numeric codes such as chapter, topic and difficultylevel arrive beside separate
 * String fields under their own keys. Answer choices are a nullable list of QuestionChoice. Only
 * questionanswer and type can change after construction.
 */
package com.pelrorex.ui.subjects.model

import com.google.gson.annotations.SerializedName
import com.pelrorex.common.model.entity.QuestionChoice

/**
 * As a data class, its equals, hashCode and copy cover every property, including the mutable
 * questionanswer and type, so changing either one alters equality. The type property has no
 * SerializedName, so Gson matches it by its own name; it defaults to 0 when the constructor is
 * called from Kotlin without it.
 */
data class QuestionsData (@SerializedName("questionid")
                          val questionid: String,
                          @SerializedName("flashCardId")
                          val flashCardId: String,
                          @SerializedName("questiontext")
                          val questiontext: String,
                          @SerializedName("questiontype")
                          val questiontype: Int,
                          @SerializedName("questiontypevalue")
                          val questiontypevalue: String,
                          @SerializedName("solution")
                          val solution: String,
                          @SerializedName("difficultylevel")
                          val difficultylevel: Int,
                          @SerializedName("difficultylevelvalue")
                          val difficultylevelvalue: String,
                          @SerializedName("negativemarks")
                          val negativemarks: Int,
                          @SerializedName("questionanswer")
                          var questionanswer: Int,
                          @SerializedName("questionchoices")
                          val questionChoices: ArrayList<QuestionChoice>?,
                          @SerializedName("subject")
                          val subject: String,
                          @SerializedName("subjectname")
                          val subjectname: String,
                          @SerializedName("chapter")
                          val chapter: Int,
                          @SerializedName("chaptervalue")
                          val chaptervalue: String,
                          @SerializedName("topic")
                          val topic: Int,
                          @SerializedName("topicvalue")
                          val topicvalue: String,
                          @SerializedName("subtopic")
                          val subtopic: Int,
                          @SerializedName("subtopicvalue")
                          val subtopicvalue: String,
                          @SerializedName("numofattempts")
                          val numofattempts: Int,
                          @SerializedName("percentageright")
                          val percentageright: Int,
                          var type: Int = 0)
