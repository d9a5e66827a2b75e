/*
 * Turns a UiText into display text, holding either literal text or a string resource id, in one of
 * two ways: inside composition, or through a Context.
 */
package apps.sellaro.selflearnv21.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun UiText.asString(): String {
    return when (this) {
        is UiText.DynamicString -> value
        is UiText.StringResource -> stringResource(id)
    }
}

/**
 * Use this overload outside composition, where stringResource cannot be called.
 */
fun UiText.asString(context: Context): String {
    return when (this) {
        is UiText.DynamicString -> value
        is UiText.StringResource -> context.getString(id)
    }
}
