/*
 * Gson-mapped reply with answer, message and success; since all parameters have defaults, Kotlin
 * gives Gson a no-arg constructor, so missing keys keep them.
 */
package com.sellaro.doubt.data.model.rag

import com.google.gson.annotations.SerializedName

data class SetRagResponseBody(
    @SerializedName("answer")
    val answer: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false,
)
