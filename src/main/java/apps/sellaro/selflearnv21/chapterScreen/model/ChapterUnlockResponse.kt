/*
 * Unlock reply holding a message, a boolean status and a status code, none of them nullable.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

data class ChapterUnlockResponse(
    val msg: String,
    val status: Boolean,
    val statusCode: Int
)
