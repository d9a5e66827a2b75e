package apps.sellaro.lms.landingPage.presentation

/**
 * Key function for indexed lazy list items.
 */
class IndexedItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * An out-of-range index throws; returned keys must be unique within the list.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
