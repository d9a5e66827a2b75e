package apps.sellaro.selflearnv21.chapterScreen.screen

class IndexedItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Grid items carry no content type
    override fun invoke(i: Int): Any? {
        // Indexing still throws for an out-of-range i, even though null is returned.
        items[i]
        return null
    }
}
