/*
 * Holds a wrapped question list and a wrapped single question, each null by default.
 */
package apps.sellaro.lms.todaysQuestion.domain.modal

import apps.sellaro.lms.core.util.Resource

data class TodaysQuestionResult(
    val result: Resource<List<TodaysQuestionDto>>?=null,
    val questionByDate: Resource<TodaysQuestionDto>?=null
)
