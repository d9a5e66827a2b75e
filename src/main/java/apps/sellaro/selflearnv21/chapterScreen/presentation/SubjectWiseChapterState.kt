/*
 * Holds the chapter screen's immutable UI state: loading flags, the nullable API results for
 * chapters, resume learning, topic videos, books, unlock and redeem data, and the user. A null
 * result means that data has not arrived yet. Its helper methods read only this state and the
 * shared-preference singleton: one derives whether the chapter list is loading, one sends
 * analytics events, and one decides whether the guided-learning toggle shows.
 */
package apps.sellaro.selflearnv21.chapterScreen.presentation

import android.app.Application
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.model.SubjectWiseBooksResponse
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.chapterScreen.model.GetResumeLearningResponse
import apps.sellaro.selflearnv21.chapterScreen.model.SaveRedeemSummaryResponse
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosProgressResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicWiseVideosResponse
import apps.sellaro.selflearnv21.utils.FirebaseFeatureEnabled
import apps.sellaro.selflearnv21.utils.SLGoogleAnalytics
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

data class SubjectWiseChapterState(
    val isLoading: Boolean = true,
    val testLoading:Boolean = true,
    val chapterWithProgressResponseResponse : ChapterWithProgressResponse? = null,
    val userDto: UserDto? = null,
    val resumeLearningResponse:ArrayList<GetResumeLearningResponse>? =null,
    val topiWiseVideo : TopicWiseVideosResponse? = null,
    val getTopicWiseVideProgress : TopicWiseVideosProgressResponse?=null,
    val bookListResponse: SubjectWiseBooksResponse? = null,
    val getChapterUnlockData: Boolean? = null,
    val saveRedeemSummaryData : SaveRedeemSummaryResponse? = null,
    val application: Application =Application()
){
    /**
     * This is true until the chapter response is set, whatever isLoading holds.
     */
    fun isChapterListLoading() = (chapterWithProgressResponseResponse==null)

    fun triggerEvent(
        eventName:String,
        chapterName:String?=null,
        chapterId:String?=null,
        isToggleOnOff:String?=null,
        actionType:String?=null,
        assetId:String?=null,
        assetName:String?=null,
        assetType:String?=null
    ){
        // Admission number and user id are sent only when the stored user has tenantId 1; for
        // other tenants both are null. Subject, grade and exam come from preferences, not from
        // this state.
        SLGoogleAnalytics.triggerEvent(
            eventName = eventName,
            admissionId = SLSharedPreference.userDto?.takeIf { it.tenantId == 1 }?.admissionNumber,
            userId = SLSharedPreference.userDto?.takeIf { it.tenantId == 1 }?.userId?.toString(),
            subjectName = SLSharedPreference.slSubjectName,
            subjectId = SLSharedPreference.slSubjectId,
            chapterName = chapterName,
            chapterId = chapterId,
            gradeName = SLSharedPreference.cmsGradeName(),
            examName = SLSharedPreference.cmsExamName(),
            assetType = assetType,
            actionType = actionType,
            assetName =assetName,
            assetId = assetId,
            toggleState = isToggleOnOff
        )
    }

    // Tenant 1 reads the flag from Remote Config, others from local preferences
    fun isGuidedLearningToggleVisible(): Boolean {
        // The tenant id is compared as text, so a stored 1 takes the Remote Config branch.
        return if (SLSharedPreference.slTenantId().toString() == "1") {
            val firebaseRemoteConfig: FirebaseRemoteConfig =
                FirebaseRemoteConfig.getInstance()
            // The fetch is asynchronous and not awaited, so the read below uses the values already
            // active; newly fetched values apply on later calls.
            firebaseRemoteConfig.fetchAndActivate()
            // The feature list is a JSON string whose config key comes from a string resource.
            val firebaseFeatureEnabled = Gson().fromJson(
                firebaseRemoteConfig.getString(application.resources.getString(R.string.firebase_features)),
                FirebaseFeatureEnabled::class.java
            )
            // A missing list or no "Guided_Learn" entry both give false.
            val featureData = firebaseFeatureEnabled?.features_data?.find {
                it.feature == "Guided_Learn"
            }
            featureData?.enable ?: false
        } else {
            // An absent key defaults to visible, but a null preference instance gives false.
            SLSharedPreference.getInstance()?.getBoolean("guided_learn_toggle_visible", true) ?: false
        }
    }

}
