/*
 * Zero-argument OK action that simply runs the supplied closeSheet callback.
 */
package apps.sellaro.lms.ui.screens

private class WarningSheetOkAction(
    private val closeSheet: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        closeSheet.invoke()
    }
}
