/*
 * Turns a key function of index and item into one of index alone, reading the item from items.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

internal class ItemsIndexedKey(
    private val key: (index: Int, item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(
        index: Int,
    ): Any? {
        return key.invoke(index, items[index])
    }
}
