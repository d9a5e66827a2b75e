/*
 * Carries the questions reply and the report reply together, each wrapped in Resource and null
 * unless set.
 */
package apps.sellaro.selflearnv21.practiceInRevise.model

import apps.sellaro.selflearnv21.utils.Resource

data class GetPracticeQuestionResult(
    val getPracticeQuestionsResponse: Resource<GetPracticeQuestionsResponse> ?= null,
    val getPracticeReportResponse: Resource<PracticeReportResponse> ?= null)
