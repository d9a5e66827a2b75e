/*
 * Holds, in one immutable value, the Resource results that HomeRepository's subject, goal, video,
 * puzzle and resume-learning calls return; a field left null was not supplied.
 */
package apps.sellaro.selflearnv21.home.data

import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import apps.sellaro.selflearnv21.home.model.PuzzleResponse
import apps.sellaro.selflearnv21.home.model.ResumeLearningHomeScreenResponse
import apps.sellaro.selflearnv21.home.model.SubjectResponse
import apps.sellaro.selflearnv21.home.model.VideosResponse
import apps.sellaro.selflearnv21.utils.Resource

/**
 * As a data class, copy can replace one result while keeping the other five.
 */
data class HomeResult(
    val result: Resource<SubjectResponse>? = null,
    val isGoalApplicable: Resource<IsGoalApplicableResponse?>? = null,
    val recommendedVideosResult: Resource<VideosResponse>? = null,
    val continueLearnVideosResult: Resource<VideosResponse>? = null,
    val puzzlesListResult: Resource<PuzzleResponse>? = null,
    val resumeLearningForHome: Resource<ResumeLearningHomeScreenResponse?>? = null,
)
