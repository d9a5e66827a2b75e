/*
 * Immutable styling values tied to a question number; every field has a default, so callers can
 * pass only what they set.
 */
package apps.sellaro.selflearnv21.utils

data class WebViewFontSettings(
    val questionNo: Int = 0,
    val fontFamily: String = "Montserrat",
    val fontColor: String = "",
    val fontSize: Int = 0,
    val fontWeight: Int = 0,
    val fontStyle: Int = 0,
    val lineHeight: Int = 0,
    val letterSpacing: Float = 0f,
    val textAlign: String = ""
)
