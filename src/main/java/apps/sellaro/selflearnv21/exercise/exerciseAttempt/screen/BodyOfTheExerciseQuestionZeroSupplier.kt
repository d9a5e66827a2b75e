package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

/**
 * Constant supplier: every call returns 0, whatever the caller's state.
 */
internal object BodyOfTheExerciseQuestionZeroSupplier : () -> Int {
    override fun invoke(): Int {
        return 0
    }
}
