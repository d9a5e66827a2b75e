package apps.sellaro.lms.cyot.cyotStepThree.presentation

import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestRequest

sealed class CyotStepThreeEvents {
    object GetCyotStepThree : CyotStepThreeEvents()
    /**
     * Only event with a payload; PostValidateTest and CreateTest carry no request data.
     */
    data class PostValidateStudentOwnTest(val ownTestValidationRequest: ValidateStudentOwnTestRequest) :
        CyotStepThreeEvents()

    object PostValidateTest : CyotStepThreeEvents()
    object CreateTest : CyotStepThreeEvents()
}
