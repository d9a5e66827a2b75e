/*
 * Turns a mark-for-review flag into background work: each invoke launches a coroutine on scope
 * that builds a SetMarkForReview from the flag and the three shared states, then calls it at once.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("NAME_SHADOWING")
internal class AnswerSelectedHandler(private val scope: CoroutineScope, private val questionsTestPaper: MutableState<QuestionData?>, private val questionsList: MutableState<List<QuestionListDetails>?>, private val pagePostion: MutableState<Int>) : (Boolean) -> Unit {
    override fun invoke(markForReview: Boolean) {

        // invoke returns without waiting for the launched work.
        scope.launch { SetMarkForReview(markForReview, questionsTestPaper, questionsList, pagePostion)() }
    }
}
