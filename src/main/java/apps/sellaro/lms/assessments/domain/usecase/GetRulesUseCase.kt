package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.OnlineAssessmentDetailRepository
import apps.sellaro.lms.assessments.data.RulesResponse

/**
 * Given the student test id return the rules for the test.
 * @returns -> The rules for the test.
 */

class GetRulesUseCase(

    private val onlineAssessmentDetailRepository : OnlineAssessmentDetailRepository
) {
    /**
     * forDownload defaults to false, but callers may also pass null; either value goes unchanged
     * to getQuestion.
     */
    suspend  operator  fun invoke(studentTestId: Int,forDownload: Boolean? = false) = RulesResponse(
        result = onlineAssessmentDetailRepository.getQuestion(studentTestId,forDownload)
    )

}
