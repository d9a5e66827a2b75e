/*
 * Practice-deck feedback keyed by topicId and userId, which must be passed; ratings default to
 * empty strings, comments to null.
 */
package com.pelrorex.ui.stories.model

data class FeedbackPracticeDeck(
    var additionalComments: String? = null,
    var topicId: Int?,
    var level1Rating: String? = "",
    var level2Rating: String? = "",
    var userId: Int?
)
