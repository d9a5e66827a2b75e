/*
 * A zero-argument callback that does nothing when invoked and returns Unit.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

private object BottomSheetNoOp : () -> Unit {
    override fun invoke() = Unit
}
