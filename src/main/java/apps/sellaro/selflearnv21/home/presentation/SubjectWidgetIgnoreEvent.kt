/*
 * A HomeEvents callback that drops every event it receives.
 */
package apps.sellaro.selflearnv21.home.presentation

private object SubjectWidgetIgnoreEvent : Function1<HomeEvents, Unit> {
  override fun invoke(ignoredEvent: HomeEvents) {
  }
}
