/*
 * Appends the last question in a practice-questions response to the view model's question list,
 * along with a matching unanswered save-answer entry, unless a question with the same orderId is
 * already listed. Both lists grow together, so a position in one pairs with the same position in
 * the other. The skip-question updates rely on this when they index both by the current question
 * index. When the orderId is already present, only the last save-answer entry changes, to
 * canAddEmptyObject = false.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeQuestionsResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun addingNewQuestionAndSaveAnswerJob(
    response: GetPracticeQuestionsResponse,
    viewModel: PracticeQuestionViewModel
) {
    // last() throws NoSuchElementException when data is empty.
    val randomQs = response.data.last()
    // Duplicates are detected by orderId alone.
    if (!viewModel.questionList.value.any { it.orderId == randomQs.orderId }) {
        viewModel._questionList.value.add(randomQs)
        // Session fields come from the view model and question fields from randomQs. Answer fields
        // stay null until the question is answered.
        viewModel._saveAnswers.value.add(
            SavePracticeQuestion(
                cmsGradeId = viewModel.cmsGradeId,
                cmsExamId = viewModel.cmsExamId,
                subjectId = viewModel.subjectId,
                chapterId = viewModel.chapterId,
                chapterName = viewModel.chapterName,
                topicId = viewModel.topicId,
                topicName = viewModel.topicName,
                subtopicid = randomQs.subtopicId,
                questionid = randomQs.questionId,
                level = randomQs.level,
                difficultyLevel = randomQs.difficultyLevel,
                isAttempted = null,
                userAnswers = null,
                isCorrectAnswer = null,
                timetakeninsecs = null,
                bookmarkeddate = null,
                isbookmarked = null,
                isLiked = randomQs.isLiked,
                isDisLiked = randomQs.isDisLiked,
                likeCount = randomQs.likeCount,
                questionType = randomQs.questionType,
                saveAnswerOrderId = randomQs.orderId
            )
        )
    } else {
        // The question is already in the list: only clear the flag on the last saved answer
        viewModel._saveAnswers.update { list ->

            withContext(Dispatchers.Default) {
                // Example: with three entries, only index 2 is copied with canAddEmptyObject =
                // false, while indices 0 and 1 pass through unchanged.
                list.mapIndexed { index, data ->
                    when (list.lastIndex == index) {
                        true -> data.copy(
                            canAddEmptyObject = false
                        )
                        else -> data
                    }
                } as ArrayList<SavePracticeQuestion>
            }
        }
    }
}
