/*
 * Gson's SerializedName maps snake_case JSON keys onto camelCase fields for one item: id, formula,
 * text and a numeric score.
 */
package com.sellaro.doubt.data.model.qb.response

import com.google.gson.annotations.SerializedName

data class DoubtsQBResponseModelItem(
    @SerializedName("qb_id")
    val qbId: String,
    @SerializedName("question_formula")
    val questionFormula: String,
    @SerializedName("question_text")
    val questionText: String,
    @SerializedName("score")
    val score: Double
)
