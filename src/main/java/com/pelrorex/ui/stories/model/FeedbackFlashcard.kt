/*
 * Flashcard feedback where flashCardId, tenantId and userId must be passed explicitly; ratings
 * default to empty strings.
 */
package com.pelrorex.ui.stories.model

data class FeedbackFlashcard(
    var additionalComments: String? = null,
    var flashCardId: String?,
    var id: Int? = 0,
    var level1Rating: String? = "",
    var level2Rating: String? = "",
    var tenantId: Int?,
    var userId: Int?
)
