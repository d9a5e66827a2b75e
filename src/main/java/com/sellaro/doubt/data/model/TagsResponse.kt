/*
 * Maps a feedback response: a chat object, issue and feature lists, and four teacher and student
 * positive or negative tag lists.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * The four tag lists are nullable and reassignable, unlike chat, issue and features, which are
 * fixed once built.
 */
data class TagsResponse(
    @SerializedName("chatFeedbackResponse")
    val chat: Chat,
    @SerializedName("issues")
    val issue: List<Issue>,
    @SerializedName("features")
    val features: List<Issue>,
    @SerializedName("teachernegativeTags")
    var teacherNegativeTags: List<Issue>?,
    @SerializedName("teacherpositiveTags")
    var teacherPositiveTags: List<Issue>?,
    @SerializedName("studentpositiveTags")
    var studentPositiveTags: List<Issue>?,
    @SerializedName("studentnegativeTags")
    var studentNegativeTags: List<Issue>?
) {}
