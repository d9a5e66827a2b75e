/*
 * Returns the Int given at construction on every call, for callers that expect a () -> Int.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

internal class TargetStateProvider(private val targetState: Int) : Function0<Int> {
    override fun invoke(): Int = targetState
}
