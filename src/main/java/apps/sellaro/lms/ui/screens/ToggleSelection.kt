/*
 * Click handler for one item: tapping it selects that index, and tapping it again while selected
 * resets the shared index to -1.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState

internal class ToggleSelection(
    private val selectedIndex: MutableState<Int>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        if (selectedIndex.value == index) {
            selectedIndex.value = -1
        } else {
            selectedIndex.value = index
        }
    }
}
