package apps.sellaro.lms.studentReport.attendanceReports.screen

// Content type of indexed lazy items; every item has none
internal class ItemsIndexedContentType(private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The lookup throws for an index outside the list.
        items[index]
        // Returning null puts every row under one shared content type.
        return null
    }
}
