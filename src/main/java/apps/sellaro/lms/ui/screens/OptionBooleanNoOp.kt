/*
 * A Boolean callback that ignores its value and does nothing.
 */
package apps.sellaro.lms.ui.screens

private object OptionBooleanNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
