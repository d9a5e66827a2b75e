/*
 * Wraps a fixed level number as a function that returns it on every call.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal data class CurrentLevelProvider(
    private val currentLevel: Int
) : () -> Int {
    override fun invoke(): Int = currentLevel
}
