/*
 * Holds online assessment data and loading flags in one data class. A new instance starts with
 * isLoading and isAssignmentLloading true, every other flag false, unixTimeStamp zero and the
 * responses null.
 */
package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.NumericalRangeDataResponse
import apps.sellaro.lms.assessments.data.response.testdetails.TestDetailsResponse
import apps.sellaro.lms.assignments.offline.domain.model.VideoSolutionsData

/**
 * questionsResponse and videoSolutionData are var, so they can be reassigned on an existing
 * instance; the other fields change only through copy.
 */
data class OnlineAssessmentsState(
	val isFinishLoading : Boolean = false,
	val isAssignmentLloading : Boolean = true,
	var questionsResponse : TestDetailsResponse? = null,
	val isVideoSolutionLoading : Boolean = false,
	val isLoading : Boolean = true,
	val result : NumericalRangeDataResponse? = null,
	var videoSolutionData: VideoSolutionsData = VideoSolutionsData(),
	val isPreviousLoading: Boolean = false,
	val isNextLoading : Boolean = false,
	val isSkipLoading : Boolean = false,
	val unixTimeStamp : Long = 0,
	val isAdditionalDataLoading : Boolean = false,
)
