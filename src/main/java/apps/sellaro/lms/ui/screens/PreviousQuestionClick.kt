/*
 * Click handler that, inside a coroutine, first closes the bottom sheet if it is showing, then
 * moves the shared page position back by one and shows the question at that index.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.functions.Function0

internal class PreviousQuestionClick(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val pagePostion: MutableState<Int>,
    private val questionsList: MutableState<List<QuestionDataEntity>>,
    private val questionsTestPaper: MutableState<QuestionDataEntity>
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            if (modalBottomSheetState.isVisible) {
                // hide() suspends until the sheet has closed, so the page change happens only
                // after that.
                modalBottomSheetState.hide()
            }
            // Step back one question unless already at the first one
            if (
                pagePostion.value < questionsList.value.size &&
                pagePostion.value > 0
            ) {
                // With 5 questions, position 1 becomes 0; at position 0 nothing changes, so the
                // index stays valid.
                pagePostion.value = pagePostion.value - 1
                questionsTestPaper.value = questionsList.value[pagePostion.value]
            }
        }
    }
}
