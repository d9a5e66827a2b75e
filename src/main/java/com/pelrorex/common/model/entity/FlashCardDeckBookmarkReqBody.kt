/*
 * Holds a flash card deck's bookmark and completion flags together with user, phone and curriculum
 * ids. Every field is nullable and defaults to null, so a caller sets only the ones it needs.
 */
package com.pelrorex.common.model.entity

data class FlashCardDeckBookmarkReqBody(
    var chapterId: Int? = null,
    var examId: Int? = null,
    var gradeId: Int? = null,
    var isBookmarked: Boolean? = null,
    var isdCode: String? = null,
    var flashcarddeckId: Int? = null,
    var phone: String? = null,
    var subTopicId: Int? = null,
    var subjectId: Int? = null,
    var tenantId: Int? = null,
    var topicId: Int? = null,
    var userId: Int? = null,
    var isCompleted: Boolean? = null
)
