/*
 * Asks the repository for the question-wise analysis of one student test and wraps the result in a
 * RulesResponse.
 */
package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.OnlineAssessmentDetailRepository
import apps.sellaro.lms.assessments.data.RulesResponse

class GetAssessmentsAnalysisUseCase constructor(private val onlineAssessmentDetailRepository: OnlineAssessmentDetailRepository){
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend operator fun invoke(
        studentTestId: Int
    ): RulesResponse = RulesResponse(
        onlineAssessmentDetailRepository.getQuestionWiseAnalysisQuestions(
            studentTestId
        )
    )
}
