/*
 * Builds a callback that sets the shared time-automatic flag to false.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.runtime.MutableState

fun resetTimeAutomatic(isTimeAutomatic: MutableState<Boolean>): () -> Unit {
    return { isTimeAutomatic.value = false }
}
