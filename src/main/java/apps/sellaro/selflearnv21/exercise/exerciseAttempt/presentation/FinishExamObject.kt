/*
 * Builds the per-question response list for finishing an exam from a loaded question paper. Only
 * the first subject's questions are mapped. A null response or any missing level gives an empty
 * list.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Responses

object FinishExamObject {
    /**
     * Each question becomes one Responses tagged with chapterId. Mark-for-review is always false,
     * a null isCorrect gives "N", and a null visited gives false.
     */
    fun finishExamPayloadMappingFromQuestionPaper(
        chapterId: String,
        getQuestionsResponse: GetQuestionsResponse?
    ): ArrayList<Responses> {
        // The mapped List is copied into an ArrayList to match the declared return type.
        return getQuestionsResponse?.parentQuestion?.subjects?.firstOrNull()?.questions?.map {
            // For correct answers, marks holds totalMarks, or "0" if that is
            // missing. For any other answer it is null.
            Responses(
                chapter = chapterId,
                questionid = it.questionId,
                answerGiven = it.answerGiven,
                iscorrectanswer = if (it.isCorrect == true) "Y" else "N",
                ismarkedforreview = false,
                isvisited = it.visited == true,
                selectedanswer = it.selectedAnswer,
                visitedtime = it.timeSpentOnQuestion.toString(),
                marks = if (it.isCorrect == true) it.totalMarks?.toString() ?: "0" else null
            )
        }?.let { ArrayList(it) } ?: ArrayList()
    }
}
