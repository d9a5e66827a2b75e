package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

class ReviseDialogItemsContent(
    private val items: List<*>
) {
    // All items share the same (null) content type.
    operator fun invoke(index: Int): Any? {
        // Still throws for an out-of-range index, even though the value is unused.
        items[index]
        return null
    }
}
