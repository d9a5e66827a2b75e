/*
 * Declares suspend lookups that return test details wrapped in Resource, one keyed by a
 * created-test id and one by a student test id.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.cyot.CyotTestDetailsResponse
import apps.sellaro.lms.core.util.Resource

interface CYOTOnlineAssessmentDetailRepository {
    suspend fun getCyotQuestionWiseAnalysisQuestions(createOwnTestId:Int):Resource<CyotTestDetailsResponse>
    suspend fun getQuestion(studentTestId: Int): Resource<CyotTestDetailsResponse>
}
