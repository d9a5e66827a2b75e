/*
 * Returns the Int given at construction, unchanged, on every call.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

private class TargetStateProvider(private val targetState: Int) : () -> Int {
    override fun invoke(): Int {
        return targetState
    }
}
