/*
 * Wraps a close-sheet function as a callback that forwards each invocation to it.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

private class CloseSheetFromCreateTest(
    private val closeSheet: () -> Unit,
) : () -> Unit {
    override fun invoke() = closeSheet()
}
