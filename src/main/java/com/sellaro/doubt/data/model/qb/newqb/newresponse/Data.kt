/*
 * Holds one question-bank record as an immutable data class. It groups the record's metadata with
 * a nested Question, Source and TocMapping, and DoubtsQbResponseModel carries a list of these
 * records.
 */
package com.sellaro.doubt.data.model.qb.newqb.newresponse

/**
 * Only _id is non-nullable. Every other property may be null, so callers must null-check before
 * use.
 */
data class Data(
    val _id: String,
    val bloom_level: String?,
    val created_at: String?,
    val created_by: String?,
    val created_by_id: Int?,
    val difficulty_level: String?,
    val is_active: Boolean?,
    val labels: List<String>?,
    val language: String?,
    val objective: String?,
    val old_qb_id: String?,
    val old_subtopic_id: String?,
    val old_user_id: String?,
    val question: Question?,
    val question_id: String?,
    val question_type: String?,
    val questiontype: String?,
    val relevence: String?,
    val source: Source?,
    val status: String?,
    val status_version: String?,
    val tenant_id: String?,
    val test_level: String?,
    val toc_mapping: TocMapping?,
    val updated_at: String?,
    val version: String?
)
