/*
 * A Boolean callback that ignores whatever value it is given.
 */
package apps.sellaro.selflearnv21.home.presentation

private object SubjectsComponentIgnoreViewMore : Function1<Boolean, Unit> {
  override fun invoke(ignoredViewMore: Boolean) {
  }
}
