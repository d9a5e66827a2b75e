/*
 * Holds immutable text field state: the entered text and an optional error, both empty by default.
 */
package apps.sellaro.lms.core.domain.states

import apps.sellaro.lms.core.util.Error

data class StandardTextFieldState(
    val text: String = "",
    val error: Error? = null
)
