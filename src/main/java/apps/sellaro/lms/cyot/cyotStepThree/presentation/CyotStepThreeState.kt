/*
 * Holds the step-three screen state: separate loading flags for the page and the bottom sheet,
 * plus the fetched and validation responses, both null by default.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation

import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.CYOTStepThreeResponse
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestResponse

data class CyotStepThreeState(
    val isCyotStepThreeLoading: Boolean = false,
    val cyotStepThreeResponse: CYOTStepThreeResponse? = null,
    val isBottomSheetLoading: Boolean = false,
    val getTestValidationResponse: ValidateStudentOwnTestResponse? = null
)
