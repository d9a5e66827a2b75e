/*
 * Forwards a no-argument call to the given onTodayClicked callback.
 */
package apps.sellaro.lms.my_library.screen

class TodayAction(private val onTodayClicked: () -> Unit) : Function0<Unit> {
  override fun invoke() {
    onTodayClicked()
  }
}
