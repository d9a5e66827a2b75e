package apps.sellaro.selflearnv21.home.presentation

/**
 * Default value of false.
 */
private object ViewMoreLessButtonLambda1 : Function0<Boolean> {
  override fun invoke(): Boolean {
    return false
  }
}
