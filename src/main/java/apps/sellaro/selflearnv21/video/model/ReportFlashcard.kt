/*
 * Collects one user's report on a flashcard: which problems were flagged, who sent it and an
 * optional message.
 */
package apps.sellaro.selflearnv21.video.model

data class ReportFlashcard(
    var flashCardId: Int?,
    var isImageUnclear: Boolean? = false,
    var isIncorrectConcept: Boolean? = false,
    var userId: Int? = 0,
    var userMessage: String? = null,
    var isWrongSpelling: Boolean? = false,
    var isUnabletoPlay: Boolean? = false,
    var isUnclearAudio: Boolean? = false
)
