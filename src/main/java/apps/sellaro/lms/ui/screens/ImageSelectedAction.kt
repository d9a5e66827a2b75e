/*
 * Binds one image Int to a selection callback and passes it on each invoke.
 */
package apps.sellaro.lms.ui.screens

private class ImageSelectedAction(
  private val onSelectedChange: (Int) -> Unit,
  private val image: Int
) : () -> Unit {
  override fun invoke() {
    onSelectedChange(image)
  }

}
