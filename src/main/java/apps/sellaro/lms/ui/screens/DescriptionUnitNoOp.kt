/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package apps.sellaro.lms.ui.screens

private object DescriptionUnitNoOp : () -> Unit {
    override fun invoke() {}
}
