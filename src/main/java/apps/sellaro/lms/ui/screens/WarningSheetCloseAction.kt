/*
 * Zero-argument action that only forwards to the supplied closeSheet callback.
 */
package apps.sellaro.lms.ui.screens

private class WarningSheetCloseAction(
    private val closeSheet: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        closeSheet.invoke()
    }
}
