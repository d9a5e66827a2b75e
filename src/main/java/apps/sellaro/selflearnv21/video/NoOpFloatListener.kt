package apps.sellaro.selflearnv21.video

/**
 * Singleton listener that discards every float value it receives.
 */
object NoOpFloatListener : Function1<Float, Unit> {
    override fun invoke(speed: Float) {
        // No-op listener for float value changes
    }
}
