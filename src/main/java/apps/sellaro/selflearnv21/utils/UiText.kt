/*
 * Carries user-facing text as either a literal string or a string resource id, and unknownError
 * supplies the generic error resource.
 */
package apps.sellaro.selflearnv21.utils

import apps.sellaro.selflearnv21.R

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    data class StringResource(val id: Int) : UiText()

    companion object {
        fun unknownError(): UiText {
            return UiText.StringResource(R.string.error_unknown)
        }
    }
}
