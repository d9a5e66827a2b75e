/*
 * Builds the key for position index by passing index and items[index] to key.
 */
package apps.sellaro.lms.ui.screens

class PypItemsIndexedKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
