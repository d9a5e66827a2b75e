/*
 * Holds a response's message text and a success flag, both non-null.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

data class SaveRedeemSummaryResponse(
    val message: String,
    val success: Boolean
)
