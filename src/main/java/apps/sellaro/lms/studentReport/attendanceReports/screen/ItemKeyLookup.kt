package apps.sellaro.lms.studentReport.attendanceReports.screen

/**
 * An out-of-range p1 throws IndexOutOfBoundsException before key runs.
 */
private class ItemKeyLookup(private val key: (Int, Any) -> Any, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = key(p1, items[p1])
}
