package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

// LazyColumn content type of each row; always null.
class TopicSummaryItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Indexing keeps the bounds check. A null type puts every row in one reuse group.
        items[index]
        return null
    }
}
