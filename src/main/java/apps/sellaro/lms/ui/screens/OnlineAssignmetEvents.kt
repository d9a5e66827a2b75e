package apps.sellaro.lms.ui.screens

/**
 * Events of an online assignment, handled by OnlineAssignmentViewmodel.onEvent. Positions index
 * the assignment's test paper; times are epoch seconds.
 */
sealed class OnlineAssignmetEvents {

    data class GetOnlineAssignment(val assignmentId: Int?) : OnlineAssignmetEvents()

    data class OnMarkMcqType(
        val position: Int,
        val isMcqChecked: Boolean,
        val response: String?,
        val index: Int?
    ) : OnlineAssignmetEvents()

    data class OnKeyboardResponseEntered(val question: Int, val response: String?) :
        OnlineAssignmetEvents()

    data class OnMarkForReview(val position: Int, val reviewLater: Boolean) : OnlineAssignmetEvents()

    data class OnQuestionVisited(val position: Int, val startTime: Long?) : OnlineAssignmetEvents()

    /**
     * Saves the question at pagePostion: isLast tells that its answer is submitted, and only a
     * submitted answer keeps its review mark and response.
     */
    data class OnSkipOrNext(
        val pagePostion: Int,
        val isLast: Boolean,
        val markForReview: Boolean,
        val response: String?,
        val assignmentId: Int?,
        val startTime: Long?,
        val clearResponse: Boolean = false,
        val selectedAnsCorrectOrWrong: Boolean,
        val questionType: String?
    ) : OnlineAssignmetEvents()

    data class OnFinish(val assignmentId: Int) : OnlineAssignmetEvents()

    data class GetVideoSolution(val videoId: Int) : OnlineAssignmetEvents()
}
