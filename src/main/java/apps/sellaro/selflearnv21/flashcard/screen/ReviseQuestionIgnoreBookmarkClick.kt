/*
 * A () -> Unit object whose invoke is empty, a no-op callback.
 */
package apps.sellaro.selflearnv21.flashcard.screen

private object ReviseQuestionIgnoreBookmarkClick : () -> Unit {
    override fun invoke() {
    }
}
