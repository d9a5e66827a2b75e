/*
 * Maps an index to key(index, items[index]); an out-of-range index throws.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

class IndexedItemKey<T>(
    private val key: (index: Int, value: T) -> Any,
    private val items: List<T>,
) {
    operator fun invoke(index: Int): Any = key(index, items[index])
}
