package apps.sellaro.lms.ui.screens

/**
 * Computes the key of the item at a grid index from the index and the item itself.
 */
class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * items[index] throws IndexOutOfBoundsException for an out-of-range index before key runs.
     */
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
