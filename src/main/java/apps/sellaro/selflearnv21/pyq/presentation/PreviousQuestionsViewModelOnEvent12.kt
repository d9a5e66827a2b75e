/*
 * Loads the video solution for a VideoSolution event into state. Any earlier solution is cleared
 * first, so a stale video is not shown while the request runs. A null or empty id only clears the
 * field.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import apps.sellaro.selflearnv21.utils.Resource
import kotlinx.coroutines.flow.update

suspend fun PreviousQuestionsViewModel.onEventTwelve(event: PreviousQuestionsEvents) {
    when (event) {
        is PreviousQuestionsEvents.VideoSolution -> {

            if (!event.videoSolutionId.isNullOrEmpty()) {

                _previousQuestionState.update {
                    it.copy(
                        getVideoSolution = null
                    )
                }

                // The id is parsed with toLong, so a non-numeric id throws NumberFormatException.
                val result =
                    previousQuestionsUseCase.getVideoSolutionUseCase(
                        videoSolutionId = event.videoSolutionId.toLong(),
                        examId = targetExamId.toLong(),
                        gradeId = cmsGradeId.toLong(),
                        "meta"
                    )

                // On any other result, the field stays null from the earlier clear.
                if (result.getVideoSolution is Resource.Success) {
                    _previousQuestionState.update {
                        it.copy(
                            getVideoSolution = result.getVideoSolution.data
                        )
                    }
                }

            } else {
                _previousQuestionState.update {
                    it.copy(
                        getVideoSolution = null
                    )
                }
            }
        }

        else -> {}
    }
}
