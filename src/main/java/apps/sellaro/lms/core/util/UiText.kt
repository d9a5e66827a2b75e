/*
 * Carries user-facing text either as a literal string or as a string resource id, resolved later.
 */
package apps.sellaro.lms.core.util

import androidx.annotation.StringRes
import apps.sellaro.lms.R

sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    data class StringResource(@StringRes val id: Int) : UiText()

    companion object {
        /**
         * Fallback message for failures that have no more specific text.
         */
        fun unknownError(): UiText {
            return UiText.StringResource(R.string.error_unknown)
        }
    }

}
