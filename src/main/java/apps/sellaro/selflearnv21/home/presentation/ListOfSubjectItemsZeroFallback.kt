package apps.sellaro.selflearnv21.home.presentation

/**
 * A supplier that returns 0 on every call, for use as an Int fallback.
 */
private object ListOfSubjectItemsZeroFallback : Function0<Int> {
  override fun invoke(): Int {
    return 0
  }
}
