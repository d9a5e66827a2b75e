/*
 * Bundles the use cases for getting an online assignment, saving a question response and finishing
 * it into one object.
 */
package apps.sellaro.lms.assignments.online.domain.usecase

import apps.sellaro.lms.ui.screens.GetOnlineAssignmentUsecase

data class OnlineAssignmentUsecase(
    val getOnlineAssignmentUsecase: GetOnlineAssignmentUsecase,
    val saveQuestionResponseUsecase: SaveQuestionResponseUsecase,
    val finishAssignmentUsecase: FinishAssignmentUsecase,
)
