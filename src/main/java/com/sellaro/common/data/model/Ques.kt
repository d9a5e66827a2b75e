/*
 * Ties a question id and a title to its list of Opt choices, all required.
 */
package com.sellaro.common.data.model

data class Ques (
    val _id: String,
    val options: List<Opt>,
    val title: String
)
