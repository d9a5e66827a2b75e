/*
 * Holds nullable lists of chapter, topic, sub-topic and subject ids and names, plus grades, while
 * the subject name is one string.
 */
package com.sellaro.doubt.data.model.qb.newqb.newresponse

data class TocMapping(
    val chapter_id: List<Int>?,
    val chapter_name: List<String>?,
    val grade: List<Int>?,
    val sub_topic_id: List<Int>?,
    val sub_topic_name: List<String>?,
    val subject_id: List<Int>?,
    val subject_name: String?,
    val topic_id: List<Int>?,
    val topic_name: List<String>?
)
