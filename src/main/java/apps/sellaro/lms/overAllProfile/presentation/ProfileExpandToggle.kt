/*
 * Flips the shared expanded flag on each call, so repeated clicks alternate between true and
 * false.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.runtime.MutableState

internal class ProfileExpandToggle(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
