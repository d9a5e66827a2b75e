/*
 * Click handler that, inside a coroutine, first closes the bottom sheet if it is showing, then
 * moves the shared page position forward by one and shows the question at that index.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.functions.Function0

internal class NextQuestionClick(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val pagePostion: MutableState<Int>,
    private val questionsList: MutableState<List<QuestionDataEntity>>,
    private val questionsTestPaper: MutableState<QuestionDataEntity>
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            // hide() suspends until the sheet has closed, so the page change happens only after
            // that.
            if (modalBottomSheetState.isVisible) {
                modalBottomSheetState.hide()
            }
            // Step forward one question unless already at the last one
            if (
                pagePostion.value < questionsList.value.size - 1 &&
                pagePostion.value < questionsList.value.size
            ) {
                // With 5 questions, position 3 becomes 4; at position 4 nothing changes, keeping
                // the index valid.
                pagePostion.value = pagePostion.value + 1
                questionsTestPaper.value = questionsList.value[pagePostion.value]
            }
        }
    }
}
