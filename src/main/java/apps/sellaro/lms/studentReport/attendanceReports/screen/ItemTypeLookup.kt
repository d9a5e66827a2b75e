package apps.sellaro.lms.studentReport.attendanceReports.screen

/**
 * Every item gets a null content type, so all share one type.
 */
private class ItemTypeLookup(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only checks the index
        items[index]
        return null
    }
}
