/*
 * Holds the state for the guided learning screen, reading the exam, grade, subject and chapter
 * context from a named SharedPreferences and keeping navigation flags there. onEvent is the entry
 * point. GetGuidedTopics fetches topics through the use case and publishes them to the LiveData
 * returned by getGuidedTopics, then logs an analytics event. PlayVideoPlayer turns the chosen
 * assets into Video objects in parallel and writes them into the guided UI StateFlow.
 * getGuidedTopics must be called before GetGuidedTopics is sent, because a fetch that finishes
 * before the LiveData exists drops its result.
 */
package apps.sellaro.selflearnv21.guidedlearning.viewmodel

import android.content.SharedPreferences
import android.util.Log

import androidx.collection.ArraySet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse
import apps.sellaro.selflearnv21.guidedlearning.model.GuidedUIState
import apps.sellaro.selflearnv21.guidedlearning.model.VideoObjectMapper
import apps.sellaro.selflearnv21.guidedlearning.presentation.GuidedLearningEvents
import apps.sellaro.selflearnv21.guidedlearning.repository.GuidedLearningRepository
import apps.sellaro.selflearnv21.guidedlearning.usecase.GuidedTopicsUseCase
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.PutDocumentProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetActivityUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.staticTopicScreenConfiguration
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLGoogleAnalytics
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.getUserDto
import apps.sellaro.selflearnv21.utils.subjectColor
import apps.sellaro.selflearnv21.utils.toArrayList

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GuidedLearningViewModel @Inject constructor(
    val guidedLearningRepository: GuidedLearningRepository,
    private val guidedTopicsUseCase: GuidedTopicsUseCase,
    val documentProgress: PutDocumentProgressUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    private val activityUseCase: GetActivityUseCase,
    val videoObjectMapper: VideoObjectMapper
) : ViewModel() {

    var topicId: Int? = null
    /**
     * The preference is read once when the ViewModel is built, and the read-only delegated state
     * never changes afterwards. A later write to "cms_exam_id" is not seen until a new instance is
     * created; a missing key gives 0.
     */
    val cmsExamId by mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))
    val cmsGradeId by mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))
    /**
     * Captured once from the session; triggerEvent reads it to decide which user identifier to
     * report.
     */
    var userData: UserDto? = sessionManager.getUserDto()

    /**
     * Must hold a numeric string, because GetGuidedTopics parses it with toInt and a non-numeric
     * value throws inside the coroutine.
     */
    val subjectId: MutableState<String> = mutableStateOf(sharedPreferences.getString("subject_id", "0")?:"0")
    val subjectName: MutableState<String> = mutableStateOf(sharedPreferences.getString("subject_name", "") ?: "")
    val chapterName: MutableState<String> = mutableStateOf(sharedPreferences.getString("chapter_name", "")?:"")

    /**
     * In the code shown, only the PlayVideoPlayer branch writes to this flow, using compareAndSet.
     */
    private val _guidedUIState = MutableStateFlow(GuidedUIState())
    var guidedUIState = _guidedUIState.asStateFlow()

    private val _isLoading = MutableLiveData<Boolean>()
    var isLoading: LiveData<Boolean> = _isLoading

    init {
        // Starts as true so observers see a loading state before the first fetch has been
        // requested.
        _isLoading.postValue(true)
    }
    /**
     * Stored as a string and parsed with toInt on every read, so a non-numeric stored value
     * throws; a missing key gives "0", which becomes 0. The setter uses commit, so it writes
     * synchronously on the calling thread.
     */
    var chapterId : Int
        get() = sharedPreferences.getString("chapter_id", "0")?.toInt() ?: 0
        set(value){
            sharedPreferences.edit().apply {
                putString("chapter_id", value.toString())
            }.commit()
        }
    var flagForOnCreate:Boolean
        get() {
            // A missing key reads as true; any stored text other than "true" (in any letter case)
            // reads as false.
            return (sharedPreferences.getString("onCreate", "true") ?: "true").toBoolean()
        }
        set(value) {
            sharedPreferences.edit().apply {
                putString("onCreate", value.toString())
            }.commit()
        }
    var isToolTipPopUp:Boolean
        get() {
            return (sharedPreferences.getString("isToolTipPop","false")?:"false").toBoolean()
        }
        set(value){
            sharedPreferences.edit().apply {
                putString("isToolTipPop", value.toString())
            }.commit()
        }
    /**
     * A stored value that cannot be parsed reads as null, as does a missing key. Setting null
     * passes null to putString, which SharedPreferences treats as removing the key.
     */
    var scrollYOffset:Int?
        get() =sharedPreferences.getString("scrollYOffset",null)?.toIntOrNull()
        set(value){
            sharedPreferences.edit().apply {
                putString("scrollYOffset", value?.toString())
            }.commit()
        }
    /**
     * Stores the destination that the flashcard screen's back action reads under "flashcard_back".
     */
    fun putBackDestFlashcard(backDestination: String){
        sharedPreferences.edit().apply {
            putString("flashcard_back", backDestination)
        }.commit()
    }
    var networkListnereTriggered: Boolean = false
    fun practiceBackNavigation(fromDestination : String){
        sharedPreferences.edit().apply {
            putString("practice_back", fromDestination)
        }.commit()
    }
    fun putSwitchToNonGuided(backDestination : String){
        sharedPreferences.edit().apply {
            putString("SwitchToNonGuided", backDestination)
        }.commit()
    }



    /**
     * Each stored string is parsed with toInt, and a non-numeric entry throws. When the key is
     * absent, getStringSet returns the empty default set, which maps to an empty list. The static
     * configuration is used only when getStringSet itself returns null.
     */
    private val learnVideoTypeIds: ArrayList<Int>
        get() = sharedPreferences.getStringSet("videoTypes", ArraySet<String>())
            ?.map { it.toInt() }?.toArrayList() ?: staticTopicScreenConfiguration.videoTypes

    /**
     * Creates the LiveData on the first call and returns the same instance on later calls, so
     * every observer shares one stream.
     */
    fun getGuidedTopics() = if (::guidedlearningTopicStateData.isInitialized) guidedlearningTopicStateData else {
        guidedlearningTopicStateData = MutableLiveData()
        guidedlearningTopicStateData
    }

    /**
     * Unlike the other flags here, which are stored as strings, this one is stored as a real
     * boolean.
     */
    fun isALastTopic(isALastTopic: Boolean){
        sharedPreferences.edit().apply {
            putBoolean("IS_A_LAST_TOPIC", isALastTopic)
        }.commit()
    }

    /**
     * Checked with isInitialized before each write, so a fetch result is published only after
     * getGuidedTopics has created it.
     */
    private lateinit var guidedlearningTopicStateData: MutableLiveData<GuidedLearningTopicsResponse>

    private val cmsGradeName: String?
        get() = sharedPreferences.getString("cms_grade_name", null)

    private val cmsExamName: String?
        get() = sharedPreferences.getString("cms_exam_name", null)

    /**
     * Adds the current subject, chapter, grade and exam from preferences to the event-specific
     * fields. If userData is null, both identifiers are null; otherwise exactly one of them is
     * set.
     */
    fun triggerEvent(
        tabName: String? = null,
        eventName: String,
        topicId: String? = null, topicName: String? = null,
        assetId: String? = null, assetName: String? = null, assestType: String? = null, actionType: String? = null,
        assetConsumptionMode: String? = null
    ) {
        // Tenant 1 is reported by user id, every other tenant by admission number
        val admissionNumber = userData?.takeIf { it.tenantId != 1 }?.admissionNumber
        val userId = userData?.takeIf { it.tenantId == 1 }?.userId
        SLGoogleAnalytics.triggerEvent(
            eventName,
            tabName,
            admissionNumber,
            userId?.toString(),
            subjectName.value,
            subjectId.value,
            chapterName.value,
            chapterId.toString(),
            cmsGradeName,
            cmsExamName,
            assetType = assestType,
            actionType = actionType,
            topicName = topicName,
            topicId = topicId,
            assetName = assetName,
            assetId = assetId,
            assetConsumptionMode = assetConsumptionMode
        )
    }

    fun onEvent(event: GuidedLearningEvents) {
        when (event) {
            is GuidedLearningEvents.GetGuidedTopics -> {
                // Runs on viewModelScope's main dispatcher, which is why _isLoading.value can be
                // set directly here instead of through postValue.
                viewModelScope.launch {
                    _isLoading.value = true
                    // Builds the request from the stored exam, grade, subject and chapter ids, the
                    // stored video types, a subject-derived colour and the sub-tenant id.
                    val guidedTopicsResponse = guidedTopicsUseCase.invoke(
                        cmsExamId,
                        cmsGradeId,
                        subjectId.value.toInt(),
                        chapterId,
                        learnVideoTypeIds,
                        0,
                        5,
                        subjectColor(subjectName.value),
                        SLSharedPreference.slSubTenantId()
                    )

                    // On success, a null payload is replaced with an empty response, and the
                    // analytics event fires only in this branch. On error, the code only logs, so
                    // observers keep the previous topics.
                    when(guidedTopicsResponse.getGuidedTopics){
                        is Resource.Success -> {
                            if (::guidedlearningTopicStateData.isInitialized) {
                                guidedlearningTopicStateData.value =  guidedTopicsResponse.getGuidedTopics.data ?: GuidedLearningTopicsResponse()
                            }
                            triggerEvent(tabName = "guided_learn", eventName = "sl_chapter_mode")
                            _isLoading.postValue(false)
                        }
                        is Resource.Error -> {
                            Log.d("TAG", "onEvent: ${guidedTopicsResponse.getGuidedTopics.errorResponseCode}")
                        }
                        else -> {}
                    }

                    // Reached after every outcome, including an error, so the loading indicator is
                    // always cleared when the fetch ends.
                    _isLoading.value = false
                }
            }
            is GuidedLearningEvents.PlayVideoPlayer -> {
                viewModelScope.launch(Dispatchers.IO) {

                    val apiCalls  = ArrayList<Deferred<Video>>()
                    // The child job creates one async per asset, and the surrounding coroutine
                    // joins it before finishing.
                    val job: Job =   launch(Dispatchers.IO){
                        event.listOfVideoTypeAsset.forEachIndexed() { index, asset ->
                            apiCalls.add(
                                async(Dispatchers.IO) {
                                    // A non-numeric asset id throws inside its async and fails
                                    // the whole job.
                                    Video(
                                        videoName = asset.name,
                                        videoId = asset.id.toInt(),
                                        watchedContentInSecs = asset.watchedContentInSecs,
                                        duration = asset.duration,
                                        isCompleted = asset.isCompleted,
                                        isBookmarked = asset.isBookmarked,
                                        thumbnail = asset.videoThumbnail,
                                        videoURL = asset.videoURL,
                                    )
                                }
                            )
                        }
                        // Retry until the state update is applied without a concurrent change
                        do {
                            // awaitAll returns results in list order, so the videos keep the order
                            // of listOfVideoTypeAsset. If compareAndSet fails because another
                            // writer changed the state, the loop re-reads the state and awaits the
                            // already-completed deferreds again, which return the same results.
                            // For example, three assets produce three Videos, and videoPosition is
                            // taken unchanged from the event.
                            val currentState = _guidedUIState.value
                            val resultVideos = ArrayList<Video>(apiCalls.awaitAll())
                        } while (!_guidedUIState.compareAndSet(currentState, currentState.copy(selectedListOfVideos = resultVideos, videoPosition = event.videoPosition )))
                    }
                    job.join()
                    job.cancel()
                }
            }

            else -> {}
        }
    }

    /**
     * Falls back to "1" when the key is missing, while the subjectId state built above falls back
     * to "0" for the same key.
     */
    fun getStoredSubjectId(): String = sharedPreferences.getString("subject_id", "1") ?: "1"

    /**
     * Returns the raw stored string without parsing it, and its fallback differs from the one used
     * by the chapterId getter.
     */
    fun getStoredChapterId(): String = sharedPreferences.getString("chapter_id", "203") ?: "203"
}
