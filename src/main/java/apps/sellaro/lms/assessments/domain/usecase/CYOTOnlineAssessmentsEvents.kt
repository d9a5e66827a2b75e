/*
 * Defines the closed set of events an online assessment flow can receive: loading assessments,
 * analysis and video solutions, per-question answering, navigation and review marking, and saving
 * or finishing. Because the class is sealed, a `when` over it can cover every case without an else
 * branch.
 */
package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.UserSelectedAnswersRequest
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity

sealed class CYOTOnlineAssessmentsEvents {
    /**
     * assignmentId is nullable and defaults to -1, so handlers may see null, -1 or a real id.
     */
    data class GetOnlineAssessments(val assignmentId:Int? = -1): CYOTOnlineAssessmentsEvents()
    data class GetVideoSolution(val videoId:Int): CYOTOnlineAssessmentsEvents()

    data class GetUserSelectedAnswers(val userSelectedAnswersRequest: UserSelectedAnswersRequest):CYOTOnlineAssessmentsEvents()

    /**
     * Objects carry no data and are singletons.
     */
    object SaveAssessment:CYOTOnlineAssessmentsEvents()
    object SaveUserSelected:CYOTOnlineAssessmentsEvents()

    data class SpentTime(val spentTime:Int): CYOTOnlineAssessmentsEvents()
    data class OnMarkForReview(val question:QuestionDataEntity, val reviewLater:Boolean):CYOTOnlineAssessmentsEvents()
    /**
     * startTime and spentTime default to 0; startTime may also be null.
     */
    data class OnNext(val question:QuestionDataEntity, val startTime:Long? = 0,val spentTime:Int = 0):CYOTOnlineAssessmentsEvents()
    data class OnOptionSelected(val question:QuestionDataEntity, val response:String?):CYOTOnlineAssessmentsEvents()
    data class OnKeyboardResponseEntered(val question:QuestionDataEntity, val response:String?):CYOTOnlineAssessmentsEvents()
    /**
     * index has no default, so callers must pass it, even as null.
     */
    data class OnMarkMcqType(val question:QuestionDataEntity, val isMcqChecked:Boolean,val response:String?, val startTime:Long? = 0, val spentTime: Int = 0, val index:Int?):CYOTOnlineAssessmentsEvents()
    data class OnClearSelection(val question:QuestionDataEntity,val startTime:Long? = 0,val spentTime:Int = 0):CYOTOnlineAssessmentsEvents()
    data class OnClearResponse(val question:QuestionDataEntity,val startTime:Long? = 0,val spentTime:Int = 0):CYOTOnlineAssessmentsEvents()
    data class OnPrevious(val question:QuestionDataEntity, val startTime:Long? = 0,val spentTime:Int = 0):CYOTOnlineAssessmentsEvents()
    data class OnSkip(val question:QuestionDataEntity, val startTime:Long? = 0,val spentTime:Int = 0):CYOTOnlineAssessmentsEvents()
    data class OnQuestionVisited(val question: QuestionDataEntity, val startTime:Long? = 0,val spentTime:Int = 0): CYOTOnlineAssessmentsEvents()

    data class GetOnlineAssessmentsAnalysis(val assignmentId:Int? = -1): CYOTOnlineAssessmentsEvents()
    /**
     * testFinishMode is a var in the primary constructor, so changing it after construction also
     * changes equals and hashCode.
     */
    data class OnFinish(val studentTestId:Int?,var testFinishMode:String) : CYOTOnlineAssessmentsEvents()
    data class OnPositionChange(val question:QuestionDataEntity):CYOTOnlineAssessmentsEvents()
}
