/*
 * Stub availability check that always reports documents as available.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.learn

internal object DocumentsAvailablePreview : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
