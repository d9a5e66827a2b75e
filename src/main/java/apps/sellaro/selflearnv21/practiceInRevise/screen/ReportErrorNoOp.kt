/*
 * A shared callback object that does nothing when called, usable wherever a () -> Unit is
 * required.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal data object ReportErrorNoOp : () -> Unit {
    override fun invoke() = Unit
}
