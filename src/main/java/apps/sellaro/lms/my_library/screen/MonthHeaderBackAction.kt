/*
 * Wraps the month header back callback as a forwarding no-argument function.
 */
package apps.sellaro.lms.my_library.screen

class MonthHeaderBackAction(private val onMonthHeaderBackClick: () -> Unit) : Function0<Unit> {
  override fun invoke() {
    onMonthHeaderBackClick()
  }
}
