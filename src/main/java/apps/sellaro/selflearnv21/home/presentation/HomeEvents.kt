/*
 * Defines the closed set of home-screen requests as a sealed hierarchy, so a `when` over
 * `HomeEvents` can cover every case without an `else` branch. Most data classes take default exam,
 * grade, tenant and sub-tenant ids from `SLSharedPreference`, read again each time an event is
 * built. A null exam or grade id falls back to 0. The `object` events carry no parameters.
 */
package apps.sellaro.selflearnv21.home.presentation

import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.utils.SLSharedPreference

sealed class HomeEvents {
    /**
     * Defaults are evaluated at construction, so the event keeps the ids stored at that moment
     * even if the preferences change before it is handled.
     */
    data class GetVideosResumeLearningForHome(
        val examId: Int = SLSharedPreference.cmsExamId() ?: 0, val gradeId: Int = SLSharedPreference.cmsGradeId() ?: 0
    ) : HomeEvents()

    /**
     * `orderId` has no default but follows defaulted parameters, so a caller that skips `examId`
     * or `gradeId` must pass `orderId` by name. A null exam id becomes 0 and then 0L.
     */
    data class GetVideosPlaylistProgress(
        val playlistId: Int, val examId: Long = (SLSharedPreference.cmsExamId()
            ?: 0).toLong(), val gradeId: Int = SLSharedPreference.cmsGradeId()
            ?: 0, val orderId: Int
    ) : HomeEvents()

    data class GetViewAllVideosPlaylistProgress(
        val playlistId: Int, val examId: Long = (SLSharedPreference.cmsExamId()
            ?: 0).toLong(), val gradeId: Int = SLSharedPreference.cmsGradeId() ?: 0
    ) : HomeEvents()

    /**
     * `subtenantId` uses no `?: 0` fallback because `slSubTenantId()` is used as a non-null `Int`
     * here.
     */
    data class GetVideosFromPlaylist(
        val playlistTypeId: Int,
        val playlistName: String,
        val orderId: Int,
        val examId: Int = SLSharedPreference.cmsExamId() ?: 0,
        val subtenantId: Int = SLSharedPreference.slSubTenantId()
    ) : HomeEvents()

    /**
     * Every parameter is defaulted, so `GetViewAllPlaylist()` builds a request purely from stored
     * preferences, including the playlist type id.
     */
    data class GetViewAllPlaylist(
        val examId: Int = SLSharedPreference.cmsExamId() ?: 0, val playlistTypeId: Int = SLSharedPreference.getSlPlaylistId(),
        val subtenantId: Int = SLSharedPreference.slSubTenantId()
    ) : HomeEvents()

    data class GetIsGoalApplicable(
        val examId: Int = SLSharedPreference.cmsExamId() ?: 0,
        val gradeId: Int = SLSharedPreference.cmsGradeId() ?: 0
    ) : HomeEvents()

    data class GetBooks(
        val subjectId: Int,
        val subjectName: String,
        val cmsExamId: Int = SLSharedPreference.cmsExamId() ?: 0,
        val subTenant: Int = SLSharedPreference.slSubTenantId(),
        val eventNameForHeap: String = ""
    ) : HomeEvents()

    data class StoreBooks(
        val subjectId: Int,
        val cmsExamId: Int = SLSharedPreference.cmsExamId() ?: 0,
        val subTenant: Int = SLSharedPreference.slSubTenantId()
    ) : HomeEvents()

    /**
     * `subjectId` defaults to 0 but is nullable, so a caller may still pass null explicitly.
     */
    data class SubmitVideoOnServer(
        val subjectId: Int? = 0,
        val video: Video,
        val topicName: String? = "",
        val chapterName: String? = "",
        val isNetworkAvailable: Boolean,
        val isFromLikeAndDislike: Boolean,
        val videoName: String? = ""
    ) : HomeEvents()

    /**
     * Several properties are `var`, and data-class `equals` and `hashCode` include them. Mutating
     * one after the event is placed in a hashed collection changes its hash.
     */
    data class SubmitVideoOnServerVideoSolution(
        val isNetworkAvailable: Boolean,
        val videoId: Int,
        val videoName: String,
        val questionId: String,
        val completed: Boolean,
        var watchedTimeInSec: Long,
        var chapterId: Int,
        var chapterName: String,
        var topicId: Int,
        var topicName: String,
        var subjectId: Int,
        var isBookmarked: Boolean,
        var isDisLiked: Boolean?,
        var isLiked: Boolean?,
        val isNotFromLikeAndDislikeForVs: Boolean,
        var videoSolutionId: String
    ) : HomeEvents()

    data class GetSubjectsPerExamEvent(
        val tenantId: Int = SLSharedPreference.slTenantId(),
        val subTenant: Int = SLSharedPreference.slSubTenantId(),
        val examId: Int = SLSharedPreference.cmsExamId() ?: 0,
        val status: String = "active"
    ) : HomeEvents()

    data class GetVideoLikes(
        val videoId: Int
    ) : HomeEvents()

    data class GetVideoLikesDislikeForVs(
        val videoId: Int
    ) : HomeEvents()

    /**
     * These singletons carry no state, so each is one shared instance.
     */
    object TopicScreenConfigurationEvent : HomeEvents()
    object UamToCmsEvent : HomeEvents()
    object GetOrder : HomeEvents()
    object GetOrderConfigFeedback : HomeEvents()

    object OnResumeApiCall : HomeEvents()

    data class GetCODFlashcard(
        val examId: Int = SLSharedPreference.cmsExamId() ?: 0,
        val gradeId: Int = SLSharedPreference.cmsGradeId() ?: 0
    ) : HomeEvents()

    /**
     * The constructor keeps the given `ArrayList` reference. Later changes to that list by the
     * caller are visible through this event.
     */
    data class SubmitFeedbackOfFlashcardAndQuestion(
        val listOfSelectedOptions: ArrayList<Int>, val userMessage: String, val assetId: String, val isFeedbackTrue: Boolean
    ) : HomeEvents()

    object GetFeedbackAssetTypeIds : HomeEvents()
    data class GetFeedbackOptions(
        val assetId: Int
    ) : HomeEvents()

}
