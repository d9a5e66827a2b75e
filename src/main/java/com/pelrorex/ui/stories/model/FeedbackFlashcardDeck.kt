/*
 * Deck feedback keyed by subtopicId and userId, which must be passed; ratings default to empty
 * strings, comments to null.
 */
package com.pelrorex.ui.stories.model

data class FeedbackFlashcardDeck(
    var additionalComments: String? = null,
    var subtopicId: Int?,
    var level1Rating: String? = "",
    var level2Rating: String? = "",
    var userId: Int?
)
