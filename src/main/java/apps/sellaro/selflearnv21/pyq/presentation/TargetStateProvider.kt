/*
 * Wraps a fixed Int as a function that returns it on each call.
 */
package apps.sellaro.selflearnv21.pyq.presentation

internal class TargetStateProvider(
    private val targetState: Int
) : () -> Int {
    override fun invoke(): Int = targetState
}
