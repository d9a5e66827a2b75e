/*
 * Declares a suspending use case over an OnlineAssessmentDetailRepository whose invoke accepts a
 * nullable UserSelectedAnswersRequest and is typed to return a UserSelectedAnswerResult.
 */
package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.OnlineAssessmentDetailRepository
import apps.sellaro.lms.assessments.data.UserSelectedAnswersRequest

class GetSelectedAnswerUsecase(private val repository : OnlineAssessmentDetailRepository) {

    operator suspend fun invoke(selectedAnswersRequest : UserSelectedAnswersRequest?) : UserSelectedAnswerResult{

        return TODO()

    }


}
