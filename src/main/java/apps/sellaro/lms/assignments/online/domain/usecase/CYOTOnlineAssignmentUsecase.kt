/*
 * Bundles the fetch, save-response and finish use cases of an online assignment into one
 * injectable value.
 */
package apps.sellaro.lms.assignments.online.domain.usecase

import apps.sellaro.lms.ui.screens.GetOnlineAssignmentUsecase

data class CYOTOnlineAssignmentUsecase(
    val getOnlineAssignmentUsecase: GetOnlineAssignmentUsecase,
    val saveQuestionResponseUsecase: SaveQuestionResponseUsecase,
    val finishAssignmentUsecase: FinishAssignmentUsecase)
