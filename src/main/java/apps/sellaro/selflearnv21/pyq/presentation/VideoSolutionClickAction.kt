/*
 * Builds the click handler for a video solution. The handler launches onEvent with the question's
 * video solution id, which is null when question is null. It then calls the visibility callback
 * without waiting for that launch.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import apps.sellaro.selflearnv21.pyq.modal.PYQData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("FunctionName")
public fun VideoSolutionClickAction(
    coroutineScope: CoroutineScope,
    isSolutionVisible: () -> Unit,
    onEvent: (PreviousQuestionsEvents) -> Unit,
    pyqData: () -> PYQData
): () -> Unit {
    return {
        coroutineScope.launch {
            onEvent(PreviousQuestionsEvents.VideoSolution(pyqData().question?.videoSolutionId))
        }
        isSolutionVisible()
    }
}
