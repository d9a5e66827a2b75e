/*
 * Function object that forwards each call to the back navigation callback.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

internal class PopBackStackCallback(
    private val onPopBackStack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onPopBackStack()
    }
}
