package apps.sellaro.lms.ui.screens

/**
 * Creates an item key from a [key] lambda function for items.
 */
private class ItemKeyFunction(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * Index must lie within items, or the lookup throws IndexOutOfBoundsException.
     */
    override operator fun invoke(index: Int): Any = key(items[index])
}
