/*
 * Copies the save-answer entry at the event's current question index and writes it back to the
 * same index. The copy takes its question and answer fields from questionData and is marked
 * attempted. Session fields such as the chapter and topic keep the values already stored.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData

suspend fun updateCurrentSaveAnswerJob(
    viewModel: PracticeQuestionViewModel,
    event: PracticeQuestionEvents.SkipQuestion,
    questionData: QuestionData
) {
    // copy keeps any field not named here, such as canAddEmptyObject.
    val currentQuestion =
        viewModel.saveAnswers.value[event.currentQuestionIndex].copy(
            subtopicid = questionData.subtopicId,
            questionid = questionData.questionId,
            level = questionData.level,
            difficultyLevel = questionData.difficultyLevel,
            isAttempted = true,
            userAnswers = questionData.userAnswers,
            isCorrectAnswer = questionData.isCorrectAnswer,
            timetakeninsecs = questionData.timetakenInSecs,
            bookmarkeddate = questionData.bookmarkedDate,
            isbookmarked = questionData.isBookmarked,
            isLiked = questionData.isLiked,
            isDisLiked = questionData.isDisLiked,
            likeCount = questionData.likeCount,
            questionType = questionData.questionType,
            saveAnswerOrderId = questionData.orderId,
        )

    // Replaces the element in place at the index read above.
    viewModel._saveAnswers.value[event.currentQuestionIndex] = currentQuestion
}
