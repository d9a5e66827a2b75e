/*
 * Holds the home screen's loaded responses and loading flags as one data class, and sends
 * analytics click events through a helper that reads the current user and course names from shared
 * preferences. Callers can update fields in place, since most are var, or replace the state with
 * copy(). A copy made by copy() is shallow, so its maps are the same objects as the source's maps.
 */
package apps.sellaro.selflearnv21.home.presentation

import apps.sellaro.selflearnv21.chapterScreen.model.BooksResponse
import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackDetailReportOptions
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import apps.sellaro.selflearnv21.home.model.ResumeLearningHomeScreenResponse
import apps.sellaro.selflearnv21.home.model.SubjectResponse
import apps.sellaro.selflearnv21.home.model.VideoPlaylistResponse
import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosProgressResponse
import apps.sellaro.selflearnv21.memoryFlashcard.model.BookMarkedMemoryCardResponse
import apps.sellaro.selflearnv21.utils.SLGoogleAnalytics
import apps.sellaro.selflearnv21.utils.SLSharedPreference

import java.util.ArrayList

/**
 * Each instance gets its own empty maps by default. isWidgetLoading and isSubjectsLoading start as
 * true and the other loading flags start as false, so the widget and subject sections begin in the
 * loading state. allSubjectBookResponse can hold null but starts as an empty map, so readers must
 * handle both null and empty.
 */
data class HomeState(
    var isWidgetLoading: Boolean = true,
    var getOrder: ArrayList<OrderData>?=null,
    var subjectResponse: SubjectResponse?=null,
    var isBooksLoading: Boolean = false,
    var bookResponse: BooksResponse?=null,
    var allSubjectBookResponse:MutableMap<Int, BooksResponse>?= mutableMapOf(),
    var getIsGoalApplicable: IsGoalApplicableResponse? = null,
    var isViewAllPlaylistLoading: Boolean=false,
    val videoPlaylistTwo: MutableMap<Int, VideoPlaylistResponse> = mutableMapOf(),
    var videoPlaylistProgress:MutableMap<Int, TopicWiseVideosProgressResponse?> = mutableMapOf(),
    val isLoading: Boolean = false,
    var isSubjectsLoading: Boolean = true,
    var resumeLearningForHome: ResumeLearningHomeScreenResponse? = null,
    val cODFlashcardState: BookMarkedMemoryCardResponse? = null,
    val getFeedbackOptions: ArrayList<FeedbackDetailReportOptions>? = null,
    var viewAllPlaylistResponse:VideoPlaylistResponse?=null,
    var videoViewAllPlaylistProgress:TopicWiseVideosProgressResponse? = null
) {
    /**
     * The action type is always "Click", and any argument left out is sent as null. The user
     * record is read twice, once for each identifier. For example, a user with tenantId 1 gives
     * admissionId null and userId as a string. If no user is stored, both identifiers are null.
     * The grade and exam names are read when the event is sent.
     */
    fun triggerEvent(
        subjectName: String? = null,
        subjectId: String? = null,
        eventName: String? = null,
        assetId: String? = null,
        assetName: String? = null,
        assetType: String? = null,
        assetConsumptionMode: String? = null
    ) {
        // The admission number is sent only for tenants other than 1, the user id only for tenant 1
        SLGoogleAnalytics.triggerEvent(
            eventName = eventName,
            admissionId = SLSharedPreference.getUserDto()?.let { if (it.tenantId == 1) null else it }?.admissionNumber,
            userId = SLSharedPreference.getUserDto()?.let { if (it.tenantId != 1) null else it }?.userId?.toString(),
            subjectName = subjectName,
            subjectId = subjectId,
            gradeName = SLSharedPreference.cmsGradeName(),
            examName = SLSharedPreference.cmsExamName(),
            assetType = assetType,
            actionType = "Click",
            assetName = assetName,
            assetId = assetId,
            assetConsumptionMode = assetConsumptionMode

        )
    }
}
