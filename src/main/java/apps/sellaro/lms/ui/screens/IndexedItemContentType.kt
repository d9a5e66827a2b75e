package apps.sellaro.lms.ui.screens

/**
 * Default content type for grid items: always null.
 */
class IndexedItemContentType(private val items: List<Any?>) : (Int) -> Any? {
    /**
     * Returning null gives every item one shared content type.
     */
    override fun invoke(index: Int): Any? {
        items[index] // this will ensure IndexOutOfBoundsException is thrown if index is off range
        return null
    }
}
