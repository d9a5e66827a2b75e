/*
 * A singleton no-argument callback whose invoke does nothing.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

object LearnViewAllTopAppBarLambda : () -> Unit {
    override fun invoke() {
    }

}
