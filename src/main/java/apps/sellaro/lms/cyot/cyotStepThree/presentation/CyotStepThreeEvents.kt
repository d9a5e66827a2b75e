package apps.sellaro.lms.cyot.cyotStepThree.presentation

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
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

    /**
     * Confirms the found question count: creates the test with it and opens the create-test
     * screen, as the confirm action of the sheet does.
     */
    data class VerifyQuestionAvailability(
        val navController: NavController,
        val cyotSharedViewModal: CyotSharedViewModal,
        val cyotStepThreeViewModel: ViewModel,
        val isShowingFailedToGenerated: Boolean
    ) : CyotStepThreeEvents()
}
