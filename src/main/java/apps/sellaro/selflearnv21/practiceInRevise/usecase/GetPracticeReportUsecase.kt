/*
 * Fetches the practice report for one exam, grade, subject, chapter and topic from the question
 * repository and returns it in a GetPracticeQuestionResult.
 */
package apps.sellaro.selflearnv21.practiceInRevise.usecase

import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeQuestionResult
import apps.sellaro.selflearnv21.practiceInRevise.repository.SubmitAndGetPracticeQuestionRepository

class GetPracticeReportUsecase (private val submitAndGetPracticeQuestionRepository: SubmitAndGetPracticeQuestionRepository){
    suspend operator fun invoke(examId:Int,gradeId:Int,subjectId:Int,chapterId:Int,topicId:Int) : GetPracticeQuestionResult{
        val getPracticeReportResponse =
            submitAndGetPracticeQuestionRepository.GetPracticeReport(examId,gradeId,subjectId,chapterId,topicId)
        // Only the report field is set by name, so the result's other parameters keep their
        // defaults.
        return GetPracticeQuestionResult(getPracticeReportResponse = getPracticeReportResponse)
    }
}
