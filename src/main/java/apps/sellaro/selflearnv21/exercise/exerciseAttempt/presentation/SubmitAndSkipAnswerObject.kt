package apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Question

object SubmitAndSkipAnswerObject {

    /**
     * Records the selected answer of the first subject's question at [currentQuestionIndex]:
     * visited, answered, correct when the first selected answer equals the first expected one
     * (as MappingQuestionAndUserObject reads it back), and [timeSpent] seconds.
     */
    fun submitAnswer(currentQuestionIndex: Int, getQuestionsResponse: GetQuestionsResponse, timeSpent: Long): GetQuestionsResponse =
        updateQuestion(getQuestionsResponse, currentQuestionIndex) {
            it.copy(
                visited = true,
                answerGiven = true,
                isCorrect = it.selectedAnswer.firstOrNull() != null && it.selectedAnswer.firstOrNull() == it.questionAnswer.firstOrNull(),
                timeSpentOnQuestion = timeSpent
            )
        }

    /** Marks the question at [currentQuestionIndex] visited and unanswered, with no selection. */
    fun skipQuestion(currentQuestionIndex: Int, getQuestionsResponse: GetQuestionsResponse): GetQuestionsResponse =
        updateQuestion(getQuestionsResponse, currentQuestionIndex) {
            it.copy(
                questionChoices = ArrayList(it.questionChoices.map { choice -> choice.copy(isselected = false) }),
                selectedAnswer = arrayListOf(),
                visited = true,
                answerGiven = false,
                isCorrect = false
            )
        }

    private fun updateQuestion(
        getQuestionsResponse: GetQuestionsResponse,
        currentQuestionIndex: Int,
        update: (Question) -> Question
    ): GetQuestionsResponse {
        val subject = getQuestionsResponse.parentQuestion?.subjects?.getOrNull(0) ?: return getQuestionsResponse
        val question = subject.questions.getOrNull(currentQuestionIndex) ?: return getQuestionsResponse
        val questions = ArrayList(subject.questions).apply { set(currentQuestionIndex, update(question)) }
        return getQuestionsResponse.copy(
            parentQuestion = getQuestionsResponse.parentQuestion?.copy(
                subjects = ArrayList(getQuestionsResponse.parentQuestion?.subjects.orEmpty()).apply {
                    set(0, subject.copy(questions = questions))
                }
            )
        )
    }
}
