/*
 * Defines the closed set of events the online assessment screen can emit, one subclass per action
 * or request. Question-level events carry the QuestionDataEntity acted on. Most also carry a
 * startTime and spentTime pair that defaults to zero, so an event built without timing is still
 * valid. Because the class is sealed, a `when` over these events can be exhaustive without an else
 * branch.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.data.UserSelectedAnswersRequest
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

import java.util.HashMap

sealed class OnlineAssessmentsEvents {

    /**
     * assignmentId is nullable and defaults to -1, so a handler may receive null, -1 or a real id
     * and must tell them apart.
     */
    data class GetOnlineAssessments(
        val assignmentId: Int? = -1,
        val apiRequestTimeStamp: Long
    ) : OnlineAssessmentsEvents()

    /**
     * Events with no data are objects, so one shared instance serves every emission and matching
     * compares by identity.
     */
    object GetNumericalRange : OnlineAssessmentsEvents()

    data class GetUserSelectedAnswers(
        val userSelectedAnswersRequest: UserSelectedAnswersRequest
    ) :
        OnlineAssessmentsEvents()

    data class GetOnlineAssessmentsAnalysis(val assignmentId: Int? = -1) : OnlineAssessmentsEvents()

    data class OnPositionChange(val question: QuestionDataEntity) : OnlineAssessmentsEvents()

    data class OnSkip(val question: QuestionDataEntity, val startTime: Long? = 0L, val spentTime:Int = 0) :
        OnlineAssessmentsEvents()

    data class OnQuestionVisited(
        val question: QuestionDataEntity,
        val startTime: Long? = 0L,
        val spentTime:Int = 0
    ) : OnlineAssessmentsEvents()

    data class OnClearResponse(
        val question: QuestionDataEntity,
        val startTime: Long? = 0L,
        val spentTime:Int = 0
    ) : OnlineAssessmentsEvents()

    data class OnClearSelection(
        val question: QuestionDataEntity,
        val startTime: Long? = 0L,
        val spentTime:Int = 0
    ) : OnlineAssessmentsEvents()

    data class OnAnswerView(val isQuestionSubmitted: Boolean) : OnlineAssessmentsEvents()

    data class OnOptionSelected(val question: QuestionDataEntity, val response: String?) :
        OnlineAssessmentsEvents()

    /**
     * The default map is built anew for each construction, so each event gets its own empty
     * HashMap. The map is mutable and takes part in data-class equality and hashCode, so changing
     * it after construction changes how the event compares.
     */
    data class OnNext(
        val question: QuestionDataEntity,
        val startTime: Long? = 0L,
        val spentTime:Int = 0,
        val networkCapabilities: String? = "",
        val webEngageEventAttrs: MutableMap<String, String> = HashMap<String, String>()
    ) : OnlineAssessmentsEvents()

    data class OnPrevious(
        val question: QuestionDataEntity,
        val startTime: Long? = 0L,
        val spentTime:Int = 0,
        val networkCapabilities: String? = "",
        val webEngageEventAttrs: MutableMap<String, String> = HashMap<String, String>()
    ) : OnlineAssessmentsEvents()

    data class OnKeyboardResponseEntered(
        val question: QuestionDataEntity,
        val response: String?
    ) : OnlineAssessmentsEvents()

    data class OnMarkForReview(
        val question: QuestionDataEntity,
        val startTime: Long? = 0L,
        val spentTime:Int = 0,
        val reviewLater: Boolean
    ) : OnlineAssessmentsEvents()

    /**
     * index is nullable but has no default, so callers must always pass it, even if only as null.
     */
    data class OnMarkMcqType(
        val question: QuestionDataEntity,
        val isMcqChecked: Boolean,
        val response: String?,
        val startTime: Long? = 0L,
        val spentTime:Int = 0,
        val index: Int?
    ) : OnlineAssessmentsEvents()

    /**
     * testFinishMode is a var, unlike the other properties, so it can be reassigned after
     * construction. Both network flags are true when omitted.
     */
    data class OnFinish(
        val studentTestId: Int?,
        var testFinishMode: String,
        val isNetworkAvailable: Boolean? = true,
        val hasGoodNetworkBandwidth: Boolean? = true
    ) : OnlineAssessmentsEvents()

    data class UpdateTimeTaken(val timeTaken: Int) : OnlineAssessmentsEvents()

    data class SpentTime(val spentTime: Int) : OnlineAssessmentsEvents()

    data class GetUnixTimeStamp(val isNetworkAvailable: Boolean, val from:String?=null) : OnlineAssessmentsEvents()

    data class GetVideoSolution(val videoId: Int) : OnlineAssessmentsEvents()

    object SaveAssessment : OnlineAssessmentsEvents()

    object SaveUserSelected : OnlineAssessmentsEvents()

    /** Moving on from the last question: the test is finished from there. */
    object LastQuestion : OnlineAssessmentsEvents()

}
