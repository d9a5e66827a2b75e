/*
 * An (Int) -> Unit callback that writes each value into the given MutableState, so Compose code
 * reading it recomposes.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState

private class SelectedChangeHandler(
  private val selectedDelegate: MutableState<Int>
) : (Int) -> Unit {
  override fun invoke(value: Int) {
    selectedDelegate.value = value
  }
}
