/*
 * Stores each TextFieldValue it receives in the given state, so the text, selection and
 * composition are all kept together.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class TextStateUpdater(
  private val textState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
  override fun invoke(value: TextFieldValue) {
    textState.value = value
  }
}
