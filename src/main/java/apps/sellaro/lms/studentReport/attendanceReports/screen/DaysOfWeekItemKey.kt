/*
 * Derives each weekday grid item's key by passing its index and item to key.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

class DaysOfWeekItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any = key(index, items[index])
}
