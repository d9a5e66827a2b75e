/*
 * Carries the step-one response as a Resource, or null when unset.
 */
package apps.sellaro.lms.cyot.cyotStepOne.domain.modal

import apps.sellaro.lms.core.util.Resource

data class CyotStepOneResult(
    val result: Resource<CyotStepOneResponse>? = null
)
