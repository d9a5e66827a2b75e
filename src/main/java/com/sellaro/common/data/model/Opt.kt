package com.sellaro.common.data.model

/**
 * One answer option of a Ques.
 */
data class Opt(
    val _id: String,
    val title: String
)
