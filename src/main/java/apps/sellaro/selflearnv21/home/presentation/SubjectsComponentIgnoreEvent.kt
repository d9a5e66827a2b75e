/*
 * A HomeEvents callback that ignores every event passed in.
 */
package apps.sellaro.selflearnv21.home.presentation

private object SubjectsComponentIgnoreEvent : Function1<HomeEvents, Unit> {
  override fun invoke(ignoredEvent: HomeEvents) {
  }
}
