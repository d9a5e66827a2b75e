package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

// Builds a LazyColumn key from the index and the item.
class TopicSummaryItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    /**
     * Throws if index is outside items. The key receives the element itself.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
