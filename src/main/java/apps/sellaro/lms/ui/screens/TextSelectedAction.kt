/*
 * Binds one string to a text-change callback and passes it on each invoke.
 */
package apps.sellaro.lms.ui.screens

private class TextSelectedAction(
  private val onSelectedTextChange: (String) -> Unit,
  private val text: String
) : () -> Unit {
  override fun invoke() {
    onSelectedTextChange(text)
  }
}
