package apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsResponse

object SelectingSingleMCQObject {

    /**
     * A copy of [getQuestionsResponse] where, in the first subject's question at
     * [currentQuestionIndex], only the choice [choiceId] is selected and it is the selected
     * answer. Any other question, or a missing index, is returned unchanged.
     */
    fun selectSingleMCQ(
        getQuestionsResponse: GetQuestionsResponse?,
        currentQuestionIndex: Int,
        choiceId: Int?
    ): GetQuestionsResponse? {
        val subject = getQuestionsResponse?.parentQuestion?.subjects?.getOrNull(0) ?: return getQuestionsResponse
        val question = subject.questions.getOrNull(currentQuestionIndex) ?: return getQuestionsResponse
        val selected = question.copy(
            questionChoices = ArrayList(question.questionChoices.map { it.copy(isselected = it.choiceid == choiceId) }),
            selectedAnswer = if (choiceId == null) arrayListOf() else arrayListOf(choiceId.toString())
        )
        val questions = ArrayList(subject.questions).apply { set(currentQuestionIndex, selected) }
        return getQuestionsResponse.copy(
            parentQuestion = getQuestionsResponse.parentQuestion?.copy(
                subjects = ArrayList(getQuestionsResponse.parentQuestion?.subjects.orEmpty()).apply {
                    set(0, subject.copy(questions = questions))
                }
            )
        )
    }
}
