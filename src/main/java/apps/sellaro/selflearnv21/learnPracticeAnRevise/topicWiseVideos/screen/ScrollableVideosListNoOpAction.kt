/*
 * A () -> Unit that does nothing, for slots that need a callback.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

object ScrollableVideosListNoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
