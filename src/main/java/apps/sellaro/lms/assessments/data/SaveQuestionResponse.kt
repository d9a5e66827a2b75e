/*
 * Holds an optional Resource wrapping a question save reply, null by default.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.assessments.data.response.save.QuestionSaveResponse
import apps.sellaro.lms.core.util.Resource

data class SaveQuestionResponse(
    val result : Resource<QuestionSaveResponse>? = null
)
