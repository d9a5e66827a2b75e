/*
 * A no-argument callback whose invocation has no effect at all.
 */
package apps.sellaro.lms.ui.screens

private object SecondUnitNoOp : () -> Unit {
    override fun invoke() {}
}
