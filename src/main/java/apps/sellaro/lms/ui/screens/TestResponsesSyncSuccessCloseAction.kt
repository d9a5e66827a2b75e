/*
 * Click action whose only effect is calling the supplied closeSheet callback.
 */
package apps.sellaro.lms.ui.screens

internal class TestResponsesSyncSuccessCloseAction(
    private val closeSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        closeSheet.invoke()
    }
}
