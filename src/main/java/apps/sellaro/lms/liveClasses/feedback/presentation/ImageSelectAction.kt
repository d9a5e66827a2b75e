/*
 * Binds one fixed image value to a selection callback, giving a no-argument click handler.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

class ImageSelectAction(
    private val onSelectedChange: (Int) -> Unit,
    private val image: Int
) : () -> Unit {
    override fun invoke() {
        onSelectedChange(image)
    }
}
