/*
 * A () -> Unit wrapper that forwards each call to onTodayClick.
 */
package apps.sellaro.lms.my_library.screen

class MonthHeaderTodayAction (
    private val onTodayClick: () -> Unit,

    ) : () -> Unit {
    override fun invoke() {
        onTodayClick()
    }
}
