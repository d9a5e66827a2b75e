package apps.sellaro.lms.assessments.model

// Coroutine body that does nothing.
internal suspend fun onEvent13Noop(
) {
}
