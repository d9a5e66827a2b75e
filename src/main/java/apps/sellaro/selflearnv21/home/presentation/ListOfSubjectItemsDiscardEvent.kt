package apps.sellaro.selflearnv21.home.presentation

/**
 * An event handler that accepts any HomeEvents value and does nothing.
 */
private object ListOfSubjectItemsDiscardEvent : Function1<HomeEvents, Unit> {
  override fun invoke(ignoredEvent: HomeEvents) {
  }
}
