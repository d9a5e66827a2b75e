/*
 * Pairs two optional Resource wrappers; each stays null unless the caller sets it.
 */
package apps.sellaro.lms.cyot.cyotStepThree.domain.modal

import apps.sellaro.lms.core.util.Resource

data class CYOTStepThreeResult(
    val result: Resource<CYOTStepThreeResponse>? = null,
    val validateOwnTestResult: Resource<ValidateStudentOwnTestResponse>? = null

)
