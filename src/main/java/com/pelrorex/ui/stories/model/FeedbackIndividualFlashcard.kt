/*
 * One rating for one flashcard; flashCardId and userId must be passed, rating defaults empty.
 */
package com.pelrorex.ui.stories.model

data class FeedbackIndividualFlashcard(
    var flashCardId: String?,
    var rating: String? = "",
    var userId: Int?
)
