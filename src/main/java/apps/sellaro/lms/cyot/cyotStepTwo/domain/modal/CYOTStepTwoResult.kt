/*
 * Wraps an optional Resource of StepTwoResponse, which is null by default.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.domain.modal

import apps.sellaro.lms.core.util.Resource

data class CYOTStepTwoResult(
    val result: Resource<StepTwoResponse>? = null
)
