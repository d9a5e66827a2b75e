/*
 * A zero-argument callback whose invoke does nothing at all.
 */
package apps.sellaro.selflearnv21.home.presentation

private object SubjectItemIgnoreNavigate : Function0<Unit> {
  override fun invoke() {
  }
}
