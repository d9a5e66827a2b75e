/*
 * Five String entries of the Act_Doubts schema, filled by Gson from same-named JSON keys.
 */
package com.sellaro.doubt.data.model.lsq.eventbody

data class ActionDoubts(
    val doubts_connect_tutor: String,
    val doubts_count: String,
    val doubts_feedback: String,
    val doubts_rating: String,
    val doubts_subject: String
)
