/*
 * Gives each index of a lazy list a content type, which is null for every item.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

internal class ItemsIndexedContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(
        index: Int,
    ): Any? {
        // Both branches yield null; an index outside items throws.
        return items[index]?.let { _ ->
            null
        }
    }
}
