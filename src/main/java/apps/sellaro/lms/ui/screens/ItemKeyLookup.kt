/*
 * Maps a list position to the key function's result for that item.
 */
package apps.sellaro.lms.ui.screens

class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
