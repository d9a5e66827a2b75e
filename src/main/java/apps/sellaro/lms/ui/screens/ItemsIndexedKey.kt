/*
 * Turns an index into a key by passing it and items[index] to key.
 */
package apps.sellaro.lms.ui.screens

class ItemsIndexedKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
