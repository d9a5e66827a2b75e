/*
 * A singleton no-argument callback whose invoke does nothing.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

internal object BookmarkBottomSheet1 : () -> Unit {

    override fun invoke() {
    }
}
