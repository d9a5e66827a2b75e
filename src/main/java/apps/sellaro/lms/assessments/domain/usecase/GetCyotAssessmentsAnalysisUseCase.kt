/*
 * Fetches the question-wise analysis for one create-own-test id through the CYOT detail repository
 * and returns it wrapped in a CyotResponse, with no mapping or checks in between.
 */
package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.CYOTOnlineAssessmentDetailRepository
import apps.sellaro.lms.assessments.data.CyotResponse

class GetCyotAssessmentsAnalysisUseCase(
    private val onlineAssessmentDetailRepository: CYOTOnlineAssessmentDetailRepository
) {

    suspend operator fun invoke(createOwnTestId: Int): CyotResponse {

        return CyotResponse(
            onlineAssessmentDetailRepository.getCyotQuestionWiseAnalysisQuestions(
                createOwnTestId
            )
        )
    }

}
