package apps.sellaro.selflearnv21.home.presentation

/**
 * Default action that does nothing when invoked.
 */
private object SubjectItemLambda1 : Function0<Unit> {
  override fun invoke() {
  }
}
