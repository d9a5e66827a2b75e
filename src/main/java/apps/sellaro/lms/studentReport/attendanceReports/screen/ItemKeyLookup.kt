package apps.sellaro.lms.studentReport.attendanceReports.screen

/**
 * An out-of-range index throws IndexOutOfBoundsException before key runs.
 */
private class ItemKeyLookup(private val key: (Int, Any) -> Any, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
