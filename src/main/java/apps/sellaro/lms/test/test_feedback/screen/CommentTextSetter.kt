/*
 * Stores each edited comment string into the shared comment state, so readers of that state see
 * it.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.runtime.MutableState

private class CommentTextSetter(
    private val commentTextState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(editedComment: String) {
        commentTextState.value = editedComment
    }
}
