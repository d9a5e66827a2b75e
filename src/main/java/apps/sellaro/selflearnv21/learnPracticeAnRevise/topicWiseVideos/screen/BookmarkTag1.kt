package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

/**
 * Empty callback; calling it does nothing and returns Unit.
 */
internal object BookmarkTag1 : () -> Unit {

    override fun invoke() {
    }
}
