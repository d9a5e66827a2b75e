/*
 * Declares suspend reads of question DTOs, returning either the data or an error wrapped in a
 * Resource.
 */
package apps.sellaro.lms.todaysQuestion.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.todaysQuestion.domain.modal.TodaysQuestionDto

interface TodaysQuestionRepository {

    suspend fun getAllQuestions(): Resource<List<TodaysQuestionDto>>
    suspend fun getQuestionByDate(date: String, gradeId: String, examId: String): Resource<TodaysQuestionDto>


}
