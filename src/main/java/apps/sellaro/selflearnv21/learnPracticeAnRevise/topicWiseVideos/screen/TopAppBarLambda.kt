/*
 * Provides a no-argument callback that has no effect when called.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

internal class TopAppBarLambda : Function0<Unit> {

    // Intentionally does nothing.
    override fun invoke() {
    }
}
