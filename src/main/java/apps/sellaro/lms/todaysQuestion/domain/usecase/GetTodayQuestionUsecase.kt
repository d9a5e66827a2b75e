/*
 * Wraps TodaysQuestionRepository calls in a TodaysQuestionResult. One method fetches every
 * question, and the other fetches the question for a given date, grade and exam.
 */
package apps.sellaro.lms.todaysQuestion.domain.usecase

import apps.sellaro.lms.todaysQuestion.data.TodaysQuestionRepository
import apps.sellaro.lms.todaysQuestion.domain.modal.TodaysQuestionResult

class GetTodayQuestionUsecase(
    private var todaysQuestionRepository: TodaysQuestionRepository
) {
    /**
     * The repository result is passed as the first positional argument of TodaysQuestionResult.
     */
    suspend fun getQuestionList(): TodaysQuestionResult {
        val questionsListResult = todaysQuestionRepository.getAllQuestions()
        return TodaysQuestionResult(questionsListResult)
    }

    suspend fun getQuestionByDate(
        date: String?,
        gradeId: String?,
        examId: String?
    ): TodaysQuestionResult {
        // Null date, grade or exam ids reach the repository as empty text.
        val todayQuestionByDate =
            todaysQuestionRepository.getQuestionByDate(date.orEmpty(), gradeId.orEmpty(), examId.orEmpty())
        // Only questionByDate is set here.
        return TodaysQuestionResult(questionByDate = todayQuestionByDate)
    }
}
