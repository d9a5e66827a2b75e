package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

/**
 * Ignores `visible` and always returns false, so it never reports visibility.
 */
internal object BottomOfTheBodyNeverVisible : (Boolean) -> Boolean {
    override fun invoke(visible: Boolean): Boolean {
        return false
    }
}
