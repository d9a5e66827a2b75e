/*
 * Refreshes the like, dislike and like-count fields of the attempted questions held in the view
 * model's state, then reloads the question count and the given page. Each step is a coroutine in
 * the caller's scope and is joined before the next begins, so the like update is already in the
 * state when the later loads start.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import apps.sellaro.selflearnv21.pyq.repository.PYQResult
import apps.sellaro.selflearnv21.utils.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PreviousQuestionsParentJob(private val viewModel: PreviousQuestionsViewModel, private val lcGetAttemptedPyqAnswers: PYQResult, private val currentPage:Int) {
    // Runs the like-count refresh, the question count and the question page one after another in the given scope.
    suspend fun start(parentScope: CoroutineScope) {

        val scope = parentScope.launch {
            // The IDs come from the result passed to the constructor, not from the current state.
            // A null list sends an empty request, and a null ID is sent as an empty string.
            val getLikesByQuesIdsResult = viewModel.feedbackReportUseCase.getLikeByQuesIdUseCase.invoke(
                ArrayList((lcGetAttemptedPyqAnswers.getAttemptedPYQResult?.data?.data)?.map { it.questionId ?: "" } ?: emptyList()), viewModel.cmsExamId, viewModel.cmsGradeId
            )
            if (getLikesByQuesIdsResult.getLikesByQuesIdsResult is Resource.Success) {
                // update can rerun this lambda if another writer changes the state at the same
                // time.
                viewModel._previousQuestionState.update { it ->
                    val updatedList = it.getAttemptedPYQResponse?.data?.map { item ->
                        val match = getLikesByQuesIdsResult.getLikesByQuesIdsResult.data?.firstOrNull { results -> (results.questionId == item.questionId) }
                        // Items with no matching ID get null for all three fields. If several
                        // results share an ID, the first one is used.
                        item.copy(
                            isLiked = match?.isLiked,
                            isDisliked = match?.isDisliked,
                            likeCount = match?.likeCount
                        )
                    }
                    // The items were copied with their new values above. The response and its list
                    // are copied into a new state value.
                    val updatedResponse = it.getAttemptedPYQResponse?.copy(
                        data = ArrayList(updatedList ?: emptyList())
                    )
                    it.copy(
                        getAttemptedPYQResponse = updatedResponse
                    )
                }
            }
        }
        scope.join()
        scope.cancel()

        // getAllQuestions starts only after this count job has been joined.
        val questionsCountJop = parentScope.async { viewModel.getAllQuestionsCount() }
        questionsCountJop.join()
        questionsCountJop.cancel()

        val allQuestionsJob = parentScope.async{ viewModel.getAllQuestions(currentPage) }
        allQuestionsJob.join()
        allQuestionsJob.cancel()
    }
}
