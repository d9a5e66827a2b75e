package apps.sellaro.lms.core.presentation.util

import android.content.Context
import apps.sellaro.lms.core.util.UiText

/**
 * Resolves the text, reading a string resource through the given context.
 */
fun UiText.asString(context: Context): String {
    return when (this) {
        is UiText.DynamicString -> value
        is UiText.StringResource -> context.getString(id)
    }
}
