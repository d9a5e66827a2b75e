/*
 * Wraps an optional Resource of the save-answer response; both the Resource and its data may be
 * null, and result defaults to null.
 */
package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.SaveUserAnsResponse
import apps.sellaro.lms.core.util.Resource

data class SaveUserResponseResult(
	val result : Resource<SaveUserAnsResponse?>? = null,
)
