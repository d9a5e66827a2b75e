/*
 * A (String) -> Unit callback that stores each received string in the given MutableState,
 * replacing the previous text.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState

private class SelectedTextChangeHandler(
  private val selectedTextDelegate: MutableState<String>
) : (String) -> Unit {
  override fun invoke(value: String) {
    selectedTextDelegate.value = value
  }

}
