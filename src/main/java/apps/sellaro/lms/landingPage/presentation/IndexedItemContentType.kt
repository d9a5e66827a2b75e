package apps.sellaro.lms.landingPage.presentation

/**
 * Content type for indexed lazy list items; always null.
 */
class IndexedItemContentType<T>(
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws on an out-of-range index before null is returned.
        items[index]
        return null
    }
}
