/*
 * Callback that does nothing when invoked, filling a no-argument action slot.
 */
package apps.sellaro.selflearnv21.screens

internal object GoalSettingEndScreenNoOp : () -> Unit {
    override fun invoke() {}

}
