/*
 * A zero-argument callback whose invoke does nothing when called.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

internal object BookmarkTagNoOp : () -> Unit {

    override fun invoke() {
    }
}
