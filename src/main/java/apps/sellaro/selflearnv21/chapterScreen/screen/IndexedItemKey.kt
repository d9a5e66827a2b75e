/*
 * Turns a key function taking an index and an item into a key lookup by index alone.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

class IndexedItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key.invoke(i, items[i])
    }
}
