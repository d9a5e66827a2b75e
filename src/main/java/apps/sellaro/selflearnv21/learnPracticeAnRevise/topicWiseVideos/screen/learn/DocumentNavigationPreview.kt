/*
 * No-op callback, usable wherever a document-navigation lambda is expected.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.learn

internal object DocumentNavigationPreview: () -> Unit {
    override fun invoke() {

    }
}
