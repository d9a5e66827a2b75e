/*
 * Text-change callback that stores each new value in commentTextState, replacing the previous
 * comment.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.compose.runtime.MutableState

class UpdateCommentText(
	private val commentTextState: MutableState<String>
) : (String) -> Unit
{
	override fun invoke(text: String)
	{
		commentTextState.value = text
	}
}
