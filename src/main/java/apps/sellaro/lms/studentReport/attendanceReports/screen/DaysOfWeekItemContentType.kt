/*
 * Gives each weekday grid index a content type, which is always null.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

class DaysOfWeekItemContentType(
    private val items:  List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
