/*
 * A singleton no-argument callback with an empty body, invoked to no effect.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

internal object BookmarkTopAppBarNoOp : () -> Unit {

    override fun invoke() {
    }
}
