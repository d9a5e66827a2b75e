/*
 * Holds an online assignment screen's state: loading flags, fetched sections and papers, empty
 * working copies of each, and video solution data. The var fields can be changed in place, not
 * only through copy().
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assignments.offline.domain.model.VideoSolutionsData
import unnamed.OnlineAssignmentResponse

data class OnlineAssignmentState(
    val isAssignmentLloading:Boolean = true,
    val isVideoSolutionLoading:Boolean = false,
    var onlineAssignmentResponse:List<OnlineAssignmentResponse>? = null,
    var assignmentTestPaper:List<QuestionListDetails>? = null,

    var assignmentsSectionsResponse:List<OnlineAssignmentResponse> = emptyList(),
    var tempTestPaper:List<QuestionListDetails> = emptyList(),

    var videoSolutionData: VideoSolutionsData? = VideoSolutionsData()
)
