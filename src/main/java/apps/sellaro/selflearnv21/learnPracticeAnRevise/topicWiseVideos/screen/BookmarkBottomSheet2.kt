/*
 * A second singleton no-argument callback that ignores each call.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

internal object BookmarkBottomSheet2 : () -> Unit {

    override fun invoke() {
    }
}
