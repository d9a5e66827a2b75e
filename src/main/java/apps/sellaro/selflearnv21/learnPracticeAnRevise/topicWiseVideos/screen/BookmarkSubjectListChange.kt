/*
 * A singleton callback that accepts a Boolean, ignores it and does nothing.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

internal object BookmarkSubjectListChange : (Boolean) -> Unit {

    override fun invoke(
        checked: Boolean,
    ) {
    }
}
