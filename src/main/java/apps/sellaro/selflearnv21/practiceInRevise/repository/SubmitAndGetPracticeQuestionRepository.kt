/*
 * Declares two suspend calls, one sending a SavePracticeQuestion under a version string and one
 * fetching a practice report, each yielding a Resource.
 */
package apps.sellaro.selflearnv21.practiceInRevise.repository

import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeQuestionsResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.PracticeReportResponse
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.utils.Resource

interface SubmitAndGetPracticeQuestionRepository {
    suspend fun submitAndGetPracticeQuestion(version:String , savePracticeQuestion: SavePracticeQuestion): Resource<GetPracticeQuestionsResponse>
    /**
     * The report is selected by five integer ids: exam, grade, subject, chapter and topic.
     */
    suspend fun GetPracticeReport(examId:Int,gradeId:Int,subjectId:Int,chapterId:Int,topicId:Int): Resource<PracticeReportResponse>
}
