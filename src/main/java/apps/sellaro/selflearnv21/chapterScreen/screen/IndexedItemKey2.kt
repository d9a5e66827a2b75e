/*
 * Looks up items[i] and returns key(i, items[i]), so a key that needs the item can be asked for by
 * index only.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

class IndexedItemKey2(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key.invoke(i, items[i])
    }
}
