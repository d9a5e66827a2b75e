package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.CYOTOnlineAssessmentDetailRepository
import apps.sellaro.lms.assessments.data.CyotResponse

/**
 * Given the student test id return the rules for the test.
 * @returns -> The rules for the test.
 */

class GetCYOTRulesUseCase(

    private val onlineAssessmentDetailRepository : CYOTOnlineAssessmentDetailRepository
    ) {

        /**
         * Whatever getQuestion returns for this id is exposed to callers as CyotResponse.result,
         * with nothing added here.
         */
        suspend  operator  fun invoke(studentTestId: Int): CyotResponse {

            return CyotResponse(
                result = onlineAssessmentDetailRepository.getQuestion(studentTestId)
            );
        }
    }
