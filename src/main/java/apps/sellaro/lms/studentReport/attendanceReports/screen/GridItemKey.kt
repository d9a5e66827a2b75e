/*
 * Function object that turns a grid item's index into its key.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

internal object GridItemKey : (Int) -> Any {
    /**
     * An Int's hashCode is its own value, so index 3 gives key 3.
     */
    override fun invoke(index: Int) = index.hashCode()
}
