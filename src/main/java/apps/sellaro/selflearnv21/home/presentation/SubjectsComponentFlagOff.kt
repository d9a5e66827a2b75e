/*
 * A zero-argument callback that always returns false when invoked.
 */
package apps.sellaro.selflearnv21.home.presentation

private object SubjectsComponentFlagOff : Function0<Boolean> {
  override fun invoke(): Boolean {
    return false
  }
}
