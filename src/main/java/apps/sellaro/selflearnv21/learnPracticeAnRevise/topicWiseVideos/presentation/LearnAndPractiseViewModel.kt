package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.selflearnv21.flashcard.model.Data
import apps.sellaro.selflearnv21.home.data.HomeRepository
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.GetDocumentUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase.PutDocumentProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetActivityUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetListOfStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetBrainActivityUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeTopicsUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetReviseVideoUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopiWiseVideoProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicAndVideoUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicDetailsByChapterUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetTopicSummaryProgressUseCase
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.MemoryFlashcardUseCase
import apps.sellaro.selflearnv21.memorycard.MemoryFlashCardsActivity
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.pyq.modal.screens.ExamType
import apps.sellaro.selflearnv21.pyq.modal.screens.PreviousYear
import apps.sellaro.selflearnv21.pyq.modal.screens.PyqMappingBody
import apps.sellaro.selflearnv21.pyq.modal.screens.QuestionType
import apps.sellaro.selflearnv21.pyq.modal.Status
import apps.sellaro.selflearnv21.pyq.modal.screens.Toc
import apps.sellaro.selflearnv21.pyq.usecase.PreviousQuestionsUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLGoogleAnalytics
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.utils.getUserDto
import apps.sellaro.selflearnv21.utils.slSubTenantId
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import apps.sellaro.selflearnv21.video.model.VideoData
import apps.sellaro.selflearnv21.webView.WebViewActivity

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built by Hilt. sharedPreferences is the "slPref" instance. Some of its values are read once here
 * at construction (exam and grade ids, subject, chapter names), and others on every access (exam
 * and grade names, the subject id fallback, and "chapter_id" for formula sheets).
 */
@HiltViewModel
class LearnAndPractiseViewModel @Inject constructor(
    private val topicAndVideoRepository: TopicAndVideoRepository,
    private val topicAndVideoUseCase: GetTopicAndVideoUseCase,
    private val brainActivity: GetBrainActivityUseCase,
    private val topicWiseVideoProgress: GetTopiWiseVideoProgressUseCase,
    private val getReviseVideoUseCase: GetReviseVideoUseCase,
    private val getTopicDetailsByChapterUseCase: GetTopicDetailsByChapterUseCase,
    private val getTopicSummaryProgressUseCase: GetTopicSummaryProgressUseCase,
    private val getPracticeProgressUseCase: GetPracticeProgressUseCase,
    private val getPracticeTopicsUseCase: GetPracticeTopicsUseCase,
    private val getMemoryFlashcardUseCase: MemoryFlashcardUseCase,
    private val previousQuestionsUseCase: PreviousQuestionsUseCase,
    private val homeRepository: HomeRepository,
    private val documentUseCase: GetDocumentUseCase,
    private val documentProgress: PutDocumentProgressUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    private val listOfStoryUseCase: GetListOfStoryUseCase,
    private val storyUseCase: GetStoryUseCase,
    private val activityUseCase: GetActivityUseCase,
    val sessionManager: SessionManager
) : ViewModel() {
    /**
     * Read once when the ViewModel is created, and 0 when the key is absent. The state is private
     * and nothing in this class writes it, so a later change to "cms_exam_id" in preferences is
     * not seen until a new ViewModel is made.
     */
    private val cmsExamIdState = mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))
    val cmsExamId: Int
        get() = cmsExamIdState.value

    /**
     * Same as the exam id: a snapshot of "cms_grade_id" at construction, 0 when missing, and
     * readable only through cmsGradeId.
     */
    private val cmsGradeIdState = mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))
    val cmsGradeId: Int
        get() = cmsGradeIdState.value

    /**
     * Unlike the ids above, the names are read from preferences on each access, so analytics
     * always sends the current value, or null when the key is unset.
     */
    private val cmsExamName: String?
        get() = sharedPreferences.getString("cms_exam_name", null)
    private val cmsGradeName: String?
        get() = sharedPreferences.getString("cms_grade_name", null)

    /**
     * Taken from the session once at construction. It decides which user identifier analytics
     * sends, supplies the subtenant for story lists, and supplies the userId appended to
     * brain-activity URLs.
     */
    var userData: UserDto? = getUserDto(sessionManager)

    /**
     * Compose state seeded from preferences; the elvis fallbacks cover a null return, so these
     * never hold null. Note that this reads "subject_id" with the fallback "0", while
     * subjectIdOrDefault reads the same key with the fallback "1".
     */
    val subjectId = mutableStateOf(sharedPreferences.getString("subject_id", "0")?:"0")
    val subjectName = mutableStateOf(sharedPreferences.getString("subject_name","")?:"")
    val chapterName = mutableStateOf(sharedPreferences.getString("chapter_name","")?:"")

    /**
     * Re-read on every access. Only the topic summary progress request uses it, so that request
     * sends "1" when "subject_id" was never stored.
     */
    private val subjectIdOrDefault: String
        get() = sharedPreferences.getString("subject_id", "1") ?: "1"

    /**
     * Has no replay and no buffer, so a snackbar emitted while no collector is subscribed is
     * dropped rather than kept for later.
     */
    private val _chapterWiseTopicUIEventFlow = MutableSharedFlow<ChapterWiseTopicUIEvents>()
    val chapterWiseTopicUIEventFlow = _chapterWiseTopicUIEventFlow.asSharedFlow()

    /**
     * Holds every fetched response and loading flag. Most changes go through update with copy, so
     * collectors receive a new value. The learn and revise video type ids that the video requests
     * send are also read from this state.
     */
    private val _chapterWiseTopicState = MutableStateFlow(ChapterWiseTopicState(sharedPreferences = sharedPreferences))
    val chapterWiseTopicState = _chapterWiseTopicState.asStateFlow()

    /**
     * Wrapper around SLGoogleAnalytics that adds the current subject, chapter, grade and exam
     * context to each event. For tenantId 1 the userId is sent and admissionId is null; for any
     * other tenant the admissionNumber is sent and userId is null. With no userData both are null.
     * Example: tenantId 1 and userId 42 send userId "42".
     */
    fun triggerEvent(
        tabName: String? = null,
        eventName: String,
        topicId: String? = null,
        topicName: String? = null,
        assetId: String? = null,
        assetName: String? = null,
        assestType: String? = null,
        assetConsumptionMode: String? = null,
        actionType: String? = null
    ){
        SLGoogleAnalytics.triggerEvent(
            eventName = eventName,
            modeName = tabName,
            admissionId = userData?.takeIf { it.tenantId != 1 }?.admissionNumber,
            userId = userData?.takeIf { it.tenantId == 1 }?.userId?.toString(),
            subjectName = subjectName.value,
            subjectId = subjectId.value,
            chapterName = SLSharedPreference.slChapterName,
            chapterId = SLSharedPreference.slChapterId,
            gradeName = cmsGradeName,
            examName = cmsExamName,
            assetType = assestType,
            actionType = actionType,
            topicName = topicName,
            topicId = topicId,
            assetName = assetName,
            assetId = assetId,
            assetConsumptionMode = assetConsumptionMode
        )
    }

    /**
     * Stores the list as one comma-joined string under "test_a", and commit writes it
     * synchronously on the calling thread. Example: ["a","b"] is stored as "a,b". An item that
     * itself contains a comma comes back from getArray as several items.
     */
    fun putArray(data: ArrayList<String>) {
        val buffer = data.joinToString(",")
        val sp = sharedPreferences
        val editor = sp.edit()
        editor.putString("test_a", buffer)
        editor.commit()
    }

    /**
     * Reverses putArray. A missing key or an empty string gives an empty list; otherwise the text
     * is split on commas, so "a,b" gives ["a","b"]. Storing an empty list therefore also reads
     * back as empty.
     */
    fun getArray(): ArrayList<String> {
        val query = sharedPreferences.getString("test_a", "")
        val items = ArrayList<String>()
        if (!query.isNullOrEmpty()) {
            items.addAll(query.split(","))
        }
        return items
    }

    /**
     * Same comma-joined storage as putArray, but under "test_c". It pairs with getSubNameArray and
     * clearSubNameData.
     */
    fun putSubNameArray(data: ArrayList<String>) {
        val buffer = data.joinToString(",")
        val sp = sharedPreferences
        val editor = sp.edit()
        editor.putString("test_c", buffer)
        editor.commit()
    }

    /**
     * Reads "test_c". A missing key or empty text gives an empty list; otherwise the items are
     * split on commas.
     */
    fun getSubNameArray(): ArrayList<String> {
        val query = sharedPreferences.getString("test_c", "")
        val items = ArrayList<String>()
        if (!query.isNullOrEmpty()) {
            items.addAll(query.split(","))
        }
        return items
    }

    /**
     * Removes "test_c", so getSubNameArray returns an empty list afterwards.
     */
    fun clearSubNameData() {
        val sp = sharedPreferences
        val editor = sp.edit()
        editor.remove("test_c")
        editor.commit()
    }


    /**
     * Comma-joined storage under "test_b". It pairs with getSubArray and clearSubData.
     */
    fun putSubArray(data: ArrayList<String>) {
        val buffer = data.joinToString(",")
        val sp = sharedPreferences
        val editor = sp.edit()
        editor.putString("test_b", buffer)
        editor.commit()
    }

    /**
     * Reads "test_b" the same way getArray reads "test_a": empty when missing, otherwise split on
     * commas.
     */
    fun getSubArray(): ArrayList<String> {
        val query = sharedPreferences.getString("test_b", "")
        val items = ArrayList<String>()
        if (!query.isNullOrEmpty()) {
            items.addAll(query.split(","))
        }
        return items
    }

    /**
     * Removes "test_b"; getSubArray then returns an empty list.
     */
    fun clearSubData() {
        val sp = sharedPreferences
        val editor = sp.edit()
        editor.remove("test_b")
        editor.commit()
    }

    /**
     * Removes "test_a", the key behind putArray and getArray.
     */
    fun clearData() {
        val sp = sharedPreferences
        val editor = sp.edit()
        editor.remove("test_a")
        editor.commit()
    }

    /**
     * Records under "practice_back" where the practice flow was entered from, for code elsewhere
     * to read. commit makes the write synchronous.
     */
    fun practiceBackNavigation(fromDestination: String) {
        val sp = sharedPreferences
        val editor = sp.edit()
        editor.putString("practice_back", fromDestination)
        editor.commit()
    }



    /**
     * Single entry point for UI events. Tab and navigation events run right away on the caller's
     * thread. Fetch events launch a coroutine: most run on Dispatchers.IO, but brain activity,
     * document, story and activity fetches run on viewModelScope's main dispatcher because they
     * start activities or update the UI. When a coroutine calls onEvent, it only launches further
     * coroutines and does not wait for them.
     */
    fun onEvent(event: ChapterWiseTopicEvents) {
        when (event) {
            is ChapterWiseTopicEvents.GetPYQCards -> {
                // The PYQ widget request body is built from the chapter and subject in
                // SLSharedPreference and the cached cmsExamId. It filters on the fixed question
                // type id below and on status "approved".
                viewModelScope.launch(Dispatchers.IO) {
                    val toc = Toc(arrayListOf(SLSharedPreference.slSubjectId), arrayListOf(SLSharedPreference.slChapterId))
                    val previousYear =
                        PreviousYear(
                            cmsExamId
                        )
                    val questionType =
                        QuestionType(arrayListOf("20fbaaec-85fa-42be-8d10-7d442e982301"), false)
                    val examType = ExamType(arrayListOf(cmsExamId.toString()))
                    val status = Status(arrayListOf("approved"), false)
                    val pyqMappingBody = PyqMappingBody(
                        questionType,
                        status,
                        previousYear,
                        cmsExamId.toString(),
                        examType,
                        toc,
                        true
                    )
                    // The loading flag is raised after the body is built and before the network
                    // call.
                    _chapterWiseTopicState.update { state ->
                        state.copy(isPyqMappingLoading = true) }
                    val pyq = previousQuestionsUseCase.pyqWidgetUseCase(
                        cmsExamId,
                        cmsGradeId,
                        pyqMappingBody
                    )
                    // Only a Success result writes the mapping response into the state.
                    when (pyq.pyqMappingResult) {
                        is Resource.Success -> {

                            _chapterWiseTopicState.update { state ->
                                state.copy(
                                    pyqMappingResponse = pyq.pyqMappingResult.data,
                                    isPyqMappingLoading = false) }
                        }

                        is Resource.Error -> {

                        }

                        else -> {
                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.GetInternalWidgetOrderEvent->{
                // Loads the order of the internal widgets. A null payload or an Error result falls
                // back to staticInternalWidgetOrderResponse. A payload that is present but has an
                // empty practice or revise list gets just that list from the static value.
                viewModelScope.launch(Dispatchers.IO) {
                    val getInternalWidgetOrder = topicAndVideoRepository.getInternalWidgetOrder()
                    when (getInternalWidgetOrder) {
                        is Resource.Success -> {
                            if(getInternalWidgetOrder.data?.data==null){
                                _chapterWiseTopicState.update { state -> state.copy(internalWidgetOrderResponse = staticInternalWidgetOrderResponse) }
                            }else {
                                _chapterWiseTopicState.update { state -> state.copy(internalWidgetOrderResponse = getInternalWidgetOrder.data) }

                                // Fill missing practice/revise widget order from the static defaults
                                if (getInternalWidgetOrder.data?.data?.practice.isNullOrEmpty()) {
                                    // Writes into the response object already held by the state
                                    // instead of going through update, so this patch does not
                                    // cause a new state emission. Example: if the server sends
                                    // practice [] and a filled revise list, practice becomes the
                                    // static list and revise is kept.
                                    _chapterWiseTopicState.value.internalWidgetOrderResponse?.data = chapterWiseTopicState.value.internalWidgetOrderResponse?.data?.copy(
                                        practice = staticInternalWidgetOrderResponse.data?.practice ?: arrayListOf()
                                    )
                                }
                                // Same in-place patch for the revise list, done after the practice
                                // patch on the same coroutine.
                                if (getInternalWidgetOrder.data?.data?.revise.isNullOrEmpty()) {
                                    _chapterWiseTopicState.value.internalWidgetOrderResponse?.data = chapterWiseTopicState.value.internalWidgetOrderResponse?.data?.copy(
                                        revise = staticInternalWidgetOrderResponse.data?.revise ?: arrayListOf()
                                    )
                                }
                            }
                        }
                        is Resource.Error -> {
                            _chapterWiseTopicState.update { state -> state.copy(
                                internalWidgetOrderResponse = staticInternalWidgetOrderResponse) }
                        }
                        else -> {

                        }
                    }
                }
            }


            is ChapterWiseTopicEvents.GetTopicsWiseVideos -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Does nothing when the stored chapter id is 0; in that case neither the
                    // widget order nor the videos are requested and no loading flag is touched.
                    // Otherwise the widget order fetch starts in its own coroutine, alongside this
                    // one.
                    if(!(SLSharedPreference.slChapterId.toInt()==0)) {
                        onEvent(ChapterWiseTopicEvents.GetInternalWidgetOrderEvent)
                        _chapterWiseTopicState.update { state ->
                            state.copy(isLearnVideosLoading = false) }
                        // Sends the learn video type ids currently in the state. A chapter id that
                        // cannot be parsed becomes 0 here.
                        val topicAndVideoResult = topicAndVideoUseCase(
                            cmsExamId,
                            SLSharedPreference.slChapterId.toIntOrNull() ?: 0,
                            SLSharedPreference.slSubTenantId(),
                            chapterWiseTopicState.value.learnVideoTypeIds
                        )

                        // Every outcome clears both loading flags. Only Success replaces
                        // getTopicWiseVideos, so videos from an earlier load stay in place after a
                        // failure.
                        when (topicAndVideoResult.topicWiseVideoResult) {
                            is Resource.Success -> {
                                _chapterWiseTopicState.update { state ->
                                    state.copy(
                                        isTopicScreenLoading = false,
                                        getTopicWiseVideos = topicAndVideoResult.topicWiseVideoResult.data,
                                        isLearnVideosLoading = false) }
                            }
                            is Resource.Error -> {
                                _chapterWiseTopicState.update { state -> state.copy(
                                    isTopicScreenLoading = false,
                                    isLearnVideosLoading = false) }
                            }
                            else -> {
                                _chapterWiseTopicState.update { state -> state.copy(
                                    isTopicScreenLoading = false,
                                    isLearnVideosLoading = false) }
                            }
                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.GetReviseVideoList -> {
                // Revise videos for the chapter. The subtenant comes from
                // slSubTenantId(sessionManager), while the learn video request uses
                // SLSharedPreference.slSubTenantId().
                viewModelScope.launch(Dispatchers.IO) {
                    _chapterWiseTopicState.update { state ->
                        state.copy(isReviseVideosLoading = true) }
                    val topicAndVideoResult = getReviseVideoUseCase(
                        examId = cmsExamId,
                        chapterId = SLSharedPreference.slChapterId.toIntOrNull() ?: 0,
                        subtenantId = slSubTenantId(sessionManager),
                        videoTypeIds = chapterWiseTopicState.value.reviseVideoTypeIds
                    )
                    when (topicAndVideoResult.reviseVideoList) {
                        is Resource.Success -> {
                            _chapterWiseTopicState.update { state ->
                                state.copy(
                                    getReviseVideos = topicAndVideoResult.reviseVideoList.data,
                                    isReviseVideosLoading = false) }
                             // Playlist progress is fetched only when at least one revise video
                             // came back. Example: 3 videos trigger the progress call, while an
                             // empty or null list does not. The 666 playlist id is also used by
                             // ReviseTab.
                             val size = topicAndVideoResult.reviseVideoList.data?.data?.size?:0
                            if(size>=1){
                                onEvent(ChapterWiseTopicEvents.GetViewAllVideosPlaylistProgress(666))
                            }
                        }
                        is Resource.Error -> {
                            // Shows the result's own message, or a generic unknown-error text when
                            // it has none, and then clears the loading flag.
                            _chapterWiseTopicUIEventFlow.emit(
                                ChapterWiseTopicUIEvents.ShowSnackbar(
                                    uiText = topicAndVideoResult.reviseVideoList.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            _chapterWiseTopicState.update { state ->
                                state.copy(isReviseVideosLoading = false) }
                        }
                        else -> {

                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.GetTopicsWiseVideosProgress -> {
                // Progress for the learn videos, sent with the same learn video type ids as the
                // video list. The subject and chapter ids are converted with toInt.
                viewModelScope.launch(Dispatchers.IO) {
                    _chapterWiseTopicState.update { state ->
                        state.copy(isGetTopicWiseVideoProgress = true) }

                    val topicAndVideoProgressResult = topicWiseVideoProgress(
                        examId = cmsExamId, chapterId = SLSharedPreference.slChapterId.toInt(),
                        subjectId = SLSharedPreference.slSubjectId.toInt(),
                        subtenantId = SLSharedPreference.slSubTenantId(),
                        videoTypeIds = chapterWiseTopicState.value.learnVideoTypeIds, gradeId = cmsGradeId
                    )
                    when (topicAndVideoProgressResult.topicWiseVideoProgress) {
                        is Resource.Success -> {
                            // The progress is stored and the flag is cleared in two separate
                            // updates, so a collector can briefly see the new progress while
                            // isGetTopicWiseVideoProgress is still true.
                            _chapterWiseTopicState.update { state -> state.copy(
                                getTopicWiseVideProgress = topicAndVideoProgressResult.topicWiseVideoProgress.data
                            ) }
                            _chapterWiseTopicState.update { state ->
                                state.copy(isGetTopicWiseVideoProgress = false) }
                        }
                        is Resource.Error -> {
                            _chapterWiseTopicUIEventFlow.emit(
                                ChapterWiseTopicUIEvents.ShowSnackbar(
                                    uiText = topicAndVideoProgressResult.topicWiseVideoProgress.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            _chapterWiseTopicState.update { state ->
                                state.copy(isGetTopicWiseVideoProgress = false) }


                        }
                        else -> {

                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.GetBrainActivity -> {
                // Runs on viewModelScope's main dispatcher, so the startActivity and NavController
                // calls below happen on the main thread.
                viewModelScope.launch {
                    val brainActivityResult = brainActivity(
                        examId = event.examId,
                        gradeId = event.gradeId,
                        activityType = event.activityType
                    )

                    when (brainActivityResult.getBrainActivity) {
                        is Resource.Success -> {
                            val response = brainActivityResult.getBrainActivity.data
                            // A successful response with status true opens the brain activity in
                            // WebViewActivity. A non-true status, or a missing response, falls
                            // back to opening the item the user picked.
                            if (response != null && response.status == true) {
                                _chapterWiseTopicState.update { state ->
                                    state.copy(getBrainActivity = brainActivityResult.getBrainActivity.data) }

                                // Captured before the URL is rewritten, and used both in the URL
                                // and as the STORY_ID extra; a null value becomes the text "null"
                                // in both.
                                val gameIdStory = response.data?.storyTypeId

                                // These writes change response.data, the same object just stored
                                // as getBrainActivity, so the state holds the changed type
                                // and URL too. Example: storyURL "<url>", storyTypeId 7 and userId
                                // 42 give
                                // "<url>?brain_activity_game_id=7&brain_activity_user_id=42". A
                                // null part is appended as the text "null", since String?.plus
                                // turns null into "null".
                                response.data?.type="BrainActivity"
                                response.data?.storyURL = response.data?.storyURL.plus("?brain_activity_game_id=")
                                    .plus(gameIdStory).plus("&brain_activity_user_id=").plus(userData?.userId)
                                // The page-link extra carries the changed response.data object.
                                // The picked VideoData is passed as a JSON string, so the receiver
                                // has to parse it back.
                                val intent = Intent(event.context, WebViewActivity::class.java)
                                intent.putExtra("INTENT_PAGE_LINK", response.data)
                                    .putExtra("STORY_ID", "$gameIdStory")
                                intent.putExtra("VideoData", Gson().toJson(event.videoData))
                                event.context.startActivity(intent)
                            } else {
                                // Fallback order: a non-null from opens the video player, labelled
                                // by activityType ("revise_video" as OneShot/Revise, "video" as
                                // Video/Learn; any other type opens nothing). With from null,
                                // fromWhichPage chooses exercise, PYQ or memory cards, and any
                                // other page does nothing.
                                if(event.videoData.from!=null) {
                                    if (event.activityType == "revise_video") {
                                        navigate(
                                            event.videoData,
                                            event.context,
                                            assestType = "OneShot",
                                            assetConsumptionMode = "Revise"
                                        )
                                    }
                                    else if (event.activityType == "video") {
                                        navigate(
                                            event.videoData,
                                            event.context,
                                            assestType = "Video",
                                            assetConsumptionMode = "Learn"
                                        )
                                    }
                                }
                                else if(event.videoData.fromWhichPage=="exercise") {
                                    // Reuses the topic as both topic and asset in analytics.
                                    // String templates turn a null id or name into the text
                                    // "null".
                                    triggerEvent(eventName = "sl_asset", topicId = "${event.videoData.topicId}", topicName = "${event.videoData.topicName}", assetId = "${event.videoData.topicId}", assetName = "${event.videoData.topicName}", assestType = "Exercise", assetConsumptionMode = "Learn", actionType = "Click")
                                    event.navController.navigate(Screen.ExerciseScreenObject.route)
                                }
                                else if(event.videoData.fromWhichPage=="pyq"){
                                    event.navController.navigate(Screen.PYQNestedGraph.route)

                                }
                                else if(event.videoData.fromWhichPage=="memory_card"){
                                    event.context.startActivity(Intent(event.context, MemoryFlashCardsActivity::class.java))
                                }
                            }
                        }

                        is Resource.Error -> {
                            // On error, a non-null from still opens the player, always labelled
                            // Video/Learn whatever activityType was passed, and the snackbar is
                            // emitted after that call.
                            if(event.videoData.from!=null) {
                                navigate(
                                    event.videoData, event.context, assestType = "Video",
                                    assetConsumptionMode = "Learn"
                                )
                            }
                            _chapterWiseTopicUIEventFlow.emit(
                                ChapterWiseTopicUIEvents.ShowSnackbar(
                                    uiText = brainActivityResult.getBrainActivity.uiText
                                        ?: UiText.unknownError()
                                )
                            )

                        }
                        else -> {}
                    }
                }
            }

            is ChapterWiseTopicEvents.GetTopicSummaryByChapterEvent -> {
                viewModelScope.launch(Dispatchers.IO) {
                  // Suspends this coroutine until waitForTopicSummaryProgress, given this
                  // ViewModel, returns. Only after that is the loading flag raised and the summary
                  // requested.
                  async { waitForTopicSummaryProgress(this@LearnAndPractiseViewModel)}.await()
                    _chapterWiseTopicState.update { state ->
                        state.copy(isTopicDetailSummaryLoading = true) }
                    // Arguments are the chapter id as an Int, the subtenant, and the cached exam
                    // id.
                    val topicAndVideoResult = getTopicDetailsByChapterUseCase(
                        SLSharedPreference.slChapterId.toInt(), SLSharedPreference.slSubTenantId(), cmsExamId
                    )
                    when (topicAndVideoResult.topicDetailsSummaryResult) {
                        is Resource.Success -> {
                            _chapterWiseTopicState.update { state ->
                                state.copy(
                                    isTopicDetailSummaryLoading = false,
                                    topicDetailsSummaryResponse = topicAndVideoResult.topicDetailsSummaryResult.data) }
                          // The progress fetch this starts is a separate coroutine that is not
                          // awaited, so the count copy below uses whatever topicSummaryProgress
                          // the state already holds, not the result of that fetch.
                          val size = topicAndVideoResult.topicDetailsSummaryResult.data?.topics?.size?:0
                            if(size>=1){
                                onEvent(ChapterWiseTopicEvents.GetTopicSummaryProgress)
                            }
                            // Copy the flashcard counts from the summary progress onto the matching topics
                            _chapterWiseTopicState.value.topicDetailsSummaryResponse?.topics?.forEachIndexed { index, topic ->
                                val flashcardCout = _chapterWiseTopicState.value.topicSummaryProgress?.data?.firstOrNull{
                                    topic.topicId == it.topicId
                                }?.count
                             // Sets the field on the topic objects stored in the state, not
                             // through update, so no new state value is emitted for these counts.
                             _chapterWiseTopicState.value.topicDetailsSummaryResponse?.topics?.get(index)?.watchFlashCardCount = flashcardCout
                            }
                        }
                        else -> {
                            _chapterWiseTopicState.update { state ->
                                state.copy(isTopicDetailSummaryLoading = false) }
                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.GetPracticeTopicsEvent -> {
                // Practice topic list for the chapter, using the chapter id as an Int, the
                // subtenant and the exam id.
                viewModelScope.launch(Dispatchers.IO) {
                    _chapterWiseTopicState.update { state ->
                        state.copy(isPracticeListLoading = true) }
                    val topicAndVideoResult = getPracticeTopicsUseCase(
                        SLSharedPreference.slChapterId.toInt(), SLSharedPreference.slSubTenantId(), cmsExamId
                    )
                    when (topicAndVideoResult.getPracticeTopics) {
                        is Resource.Success -> {
                            // Practice progress is requested as soon as at least one topic
                            // arrives, before the list itself is stored. The two results can reach
                            // the state in either order.
                            val size = topicAndVideoResult.getPracticeTopics.data?.topics?.size?:0
                            if(size>=1){
                                onEvent(ChapterWiseTopicEvents.GetPracticeProgressEvent)
                            }

                            // Gives each topic a display number that is zero-padded to two digits
                            // by its position. Example: index 0 becomes "01", index 8 "09", index
                            // 9 "10", index 99 "100".
                            val practiceList = topicAndVideoResult.getPracticeTopics.data?.topics?.mapIndexed {
                                    index, practiceData -> practiceData.copy(
                                    sequenceNumber = if ((index + 1)>9){ "${index + 1}"} else {  "0${index+1}"}
                            )}
                            // copy swaps in the numbered topics and keeps the rest of the response
                            // unchanged.
                            val practiceListResponse = topicAndVideoResult.getPracticeTopics.data
                                ?.copy(topics = practiceList as ArrayList<PracticeData>)

                            _chapterWiseTopicState.update { state ->
                                state.copy(
                                    isPracticeListLoading = false,
                                    practiceListResponse = practiceListResponse
                                ) }
                        }
                        else -> {
                            _chapterWiseTopicState.update { state ->
                                state.copy(isPracticeListLoading = false) }
                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.GetTopicSummaryProgress -> {
                // Per-topic progress for the chapter summary. Every id is sent as a string, and
                // the subject comes from subjectIdOrDefault. A successful result becomes the
                // source that GetTopicSummaryByChapterEvent and getEachFlashcardCurrentOrder read
                // counts from.
                viewModelScope.launch(Dispatchers.IO) {
                    _chapterWiseTopicState.update { state ->
                        state.copy(isGetTopicWiseVideoProgress = true) }
                    val topicAndVideoResult = getTopicSummaryProgressUseCase(
                        examId = cmsExamId.toString(),
                        gradeId = cmsGradeId.toString(),
                        subjectId = subjectIdOrDefault, chapterId = SLSharedPreference.slChapterId
                    )
                    when (topicAndVideoResult.getTopicDetailsSummaryProgressResult) {
                        is Resource.Success -> {
                            _chapterWiseTopicState.update { state -> state.copy(
                                isTopicSummaryProgress = true,
                                topicSummaryProgress = topicAndVideoResult.getTopicDetailsSummaryProgressResult.data) }
                        }
                        is Resource.Error -> {

                        }
                        else -> {

                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.GetPracticeProgressEvent -> {
                viewModelScope.launch(Dispatchers.IO) {

                    // Reads the exam and grade through SLSharedPreference at call time, not from
                    // the ids cached by this ViewModel, with 0 when either is null. No loading
                    // flag is set for this request.
                    val practiceProgressResult = getPracticeProgressUseCase(
                        examId = SLSharedPreference.cmsExamId() ?: 0,
                        gradeId = SLSharedPreference.cmsGradeId() ?: 0,
                        subjectId = SLSharedPreference.slSubjectId.toInt(), SLSharedPreference.slChapterId.toInt()
                    )
                    // Only Success writes practiceProgress, so earlier progress stays after a
                    // failure.
                    when (practiceProgressResult.getPracticeProgressResult) {
                        is Resource.Success -> {
                            _chapterWiseTopicState.update { state ->
                                state.copy(practiceProgress = practiceProgressResult.getPracticeProgressResult.data) }
                        }
                        else -> {

                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.GetCODFlashcard -> {
                // Chapter memory flashcards. Every outcome clears isMemoryFlashcardLoading, but
                // only Success replaces cODFlashcardState.
                viewModelScope.launch(Dispatchers.IO) {
                    _chapterWiseTopicState.update { state ->
                        state.copy(isMemoryFlashcardLoading = true) }
                    val getMemoryFlashcardResult = getMemoryFlashcardUseCase.getMemoryFlashcardUseCase(
                         subtenantId = slSubTenantId(sessionManager),examId = cmsExamId
                       ,chapterId = SLSharedPreference.slChapterId.toInt()
                    )

                    when (getMemoryFlashcardResult.memoryFlashcardResult) {
                        is Resource.Success -> {

                            _chapterWiseTopicState.update { state -> state.copy(
                                isMemoryFlashcardLoading = false,
                                cODFlashcardState = getMemoryFlashcardResult.memoryFlashcardResult.data) }


                        }
                        is Resource.Error -> {
                            _chapterWiseTopicState.update { state ->
                                state.copy(isMemoryFlashcardLoading = false) }
                        }
                        else -> {
                            _chapterWiseTopicState.update { state ->
                                state.copy(isMemoryFlashcardLoading = false) }
                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.FormulaSheetsList -> {
                viewModelScope.launch(Dispatchers.IO) {
                 // Takes the chapter from the "chapter_id" preference, not from
                 // SLSharedPreference.slChapterId; a missing key gives "0", and so chapter 0.
                 val formulas=   topicAndVideoRepository.getFormulasByChapterId(sharedPreferences.getString("chapter_id","0")?.toInt()?:0)
                    when (formulas) {
                        is Resource.Success -> {
                            _chapterWiseTopicState.update { state -> state.copy(
                                formulaSheetList = formulas.data) }
                        }
                        is Resource.Error -> {

                        }
                        else -> {
                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.LearnTab -> {
                // Loads lazily: videos and the document are fetched only while their fields are
                // still null, but video progress is requested on every visit. Example: on a later
                // visit after both loaded, only the progress request is sent.
                Log.d("tap", "LearnTab")
                if (chapterWiseTopicState.value.getTopicWiseVideos==null) {
                    onEvent(ChapterWiseTopicEvents.GetTopicsWiseVideos)
                }

                if (chapterWiseTopicState.value.getDocument==null){
                    onEvent(ChapterWiseTopicEvents.GetDocument)
                }
                onEvent(ChapterWiseTopicEvents.GetTopicsWiseVideosProgress)
            }

            is ChapterWiseTopicEvents.PracticeTab -> {
                // Every check reads the state at the moment of the tap, before any launched fetch
                // has finished.
                Log.d("tap", "PracticeTab")
                if (chapterWiseTopicState.value.getTopicWiseVideos==null) {
                    onEvent(ChapterWiseTopicEvents.GetTopicsWiseVideos)
                    onEvent(ChapterWiseTopicEvents.GetTopicsWiseVideosProgress)
                }


                // On the first visit the practice list is still null, so the size is 0 and no
                // progress call is made here; GetPracticeTopicsEvent requests the progress itself
                // once topics arrive. On later visits the progress is refreshed.
                val size = chapterWiseTopicState.value.practiceListResponse?.topics?.size?:0
                if(size>=1) {
                    onEvent(ChapterWiseTopicEvents.GetPracticeProgressEvent)
                }
                if (chapterWiseTopicState.value.practiceListResponse == null) {
                    onEvent(ChapterWiseTopicEvents.GetPracticeTopicsEvent)
                }
                if (chapterWiseTopicState.value.pyqMappingResponse==null){
                    onEvent(ChapterWiseTopicEvents.GetPYQCards)
                }
                if (chapterWiseTopicState.value.getListOfActivities==null){
                    onEvent(ChapterWiseTopicEvents.GetActivitiesList)
                }


            }

            is ChapterWiseTopicEvents.ReviseTab -> {
                // Same lazy pattern as the practice tab. Data that is not loaded yet is fetched,
                // and progress for data that already loaded is refreshed.
                Log.d("tap", "ReviseTab")
                if (chapterWiseTopicState.value.getTopicWiseVideos==null) {
                    onEvent(ChapterWiseTopicEvents.GetTopicsWiseVideos)
                    onEvent(ChapterWiseTopicEvents.GetTopicsWiseVideosProgress)

                }
                // On the first visit the summary is null, so only GetTopicSummaryByChapterEvent
                // runs below, and it chains the progress fetch itself. On later visits with
                // topics, only the progress is fetched again.
                val size = chapterWiseTopicState.value.topicDetailsSummaryResponse?.topics?.size?:0
                if(size>=1) {
                    onEvent(ChapterWiseTopicEvents.GetTopicSummaryProgress)
                }

                if (chapterWiseTopicState.value.topicDetailsSummaryResponse==null) {
                    onEvent(ChapterWiseTopicEvents.GetTopicSummaryByChapterEvent)
                  }

                // Refreshes playlist progress when revise videos already loaded. On the first
                // visit GetReviseVideoList does this after its own success.
                val reviseVideosSize=chapterWiseTopicState.value.getReviseVideos?.data?.size?:0
                if(reviseVideosSize>=1)
                onEvent(ChapterWiseTopicEvents.GetViewAllVideosPlaylistProgress(666))

                if (chapterWiseTopicState.value.getReviseVideos==null) {
                    onEvent(ChapterWiseTopicEvents.GetReviseVideoList)
                }

                if (chapterWiseTopicState.value.formulaSheetList==null){
                    onEvent(ChapterWiseTopicEvents.FormulaSheetsList)
                }

                if (chapterWiseTopicState.value.cODFlashcardState==null){
                    onEvent(ChapterWiseTopicEvents.GetCODFlashcard)
                }

                // The story list is fetched once per ViewModel, until getListOfStory is no longer
                // null.
                if (chapterWiseTopicState.value.getListOfStory==null){
                    onEvent(ChapterWiseTopicEvents.GetStoryList)
                }
            }

            is ChapterWiseTopicEvents.GetViewAllVideosPlaylistProgress -> {
                // Only a Success result whose own status is true replaces
                // videoViewAllPlaylistProgress; any other result keeps the earlier value.
                viewModelScope.launch(Dispatchers.IO) {
                    val progressForTopicWiseVideos = homeRepository.getVideosPlaylistProgress(
                        playlistId = event.playlistId,
                        examId = event.examId,
                        gradeId = event.gradeId
                    )
                    when (progressForTopicWiseVideos) {
                        is Resource.Success -> {
                            if (progressForTopicWiseVideos.data?.status == true) {
                                _chapterWiseTopicState.update { state -> state.copy(
                                    videoViewAllPlaylistProgress = progressForTopicWiseVideos.data
                                ) }
                            }
                        }
                        is Resource.Error -> {
                        }
                        else -> {

                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.GetDocument->{
                // A chapter id that cannot be parsed becomes 0. Success and Error both clear
                // isDocumentLoading.
                viewModelScope.launch {
                    _chapterWiseTopicState.update { state ->
                        state.copy(isDocumentLoading = true) }
                    val getDocumentResult = documentUseCase(
                         chapterId = SLSharedPreference.slChapterId.toIntOrNull()?:0,
                        subTenantId = SLSharedPreference.slSubTenantId()
                    )

                    when(getDocumentResult.documentResult){
                        is Resource.Success ->{
                            _chapterWiseTopicState.update { state ->
                                state.copy(
                                    isDocumentLoading = false,
                                    getDocument = getDocumentResult.documentResult.data) }
                        }
                        is Resource.Error ->{
                            _chapterWiseTopicState.update { state ->
                                state.copy(isDocumentLoading = false) }
                        }
                        else ->{

                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.PutDocumentProgress ->{
                // Shares isDocumentLoading with GetDocument. The event's exam, grade, chapter and
                // chapter name are passed as the tenant, class, topic and topic name, and
                // documentId is passed as the last completed step. A null number becomes 0, a null
                // name becomes an empty string, and page and time are left null.
                viewModelScope.launch {
                    _chapterWiseTopicState.update { state ->
                        state.copy(isDocumentLoading = true) }

                    val documetProgressResult = documentProgress(
                        tenantId = event.examId ?: 0,
                        classId = event.gradeId ?: 0,
                        subjectId = event.subjectId ?: 0,
                        topicId = event.chapterId ?: 0,
                        topicName = event.chapterName ?: "",
                        pageNo = null,
                        timeSpent = null,
                        lastCompletedStepId = event.documentId ?: 0
                    )
                    // Unlike the other handlers, this stores the whole Resource in
                    // documentProgress, not just its data.
                    when(documetProgressResult.documetprogress) {
                        is Resource.Success ->{
                            _chapterWiseTopicState.update { state -> state.copy(
                                documentProgress = documetProgressResult.documetprogress) }
                            _chapterWiseTopicState.update { state ->
                                state.copy(isDocumentLoading = false) }
                        }
                        is Resource.Error ->{
                            _chapterWiseTopicState.update { state ->
                                state.copy(isDocumentLoading = false) }
                        }
                        else ->{

                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.GetStoryList -> {
                // Articulate stories with status Published for the chapter. The subtenant comes
                // from userData and is 0 when there is no user. Any outcome other than Success
                // only clears the loading flag.
                viewModelScope.launch {

                    _chapterWiseTopicState.update { state ->
                        state.copy(isGetListOfStoryLoading = true) }

                    val listOfStoryResult = listOfStoryUseCase(
                        examIds = cmsExamId, examNodeIds = SLSharedPreference.slChapterId.toIntOrNull() ?: 0,
                        status = "Published", storyType = "Articulate",
                        subtenantIds = userData?.subTenant ?: 0
                    )

                    when (listOfStoryResult.listOfStoryResult) {
                        is Resource.Success -> {
                            _chapterWiseTopicState.update { state ->
                                state.copy(
                                    isGetListOfStoryLoading = false,
                                    getListOfStory = listOfStoryResult.listOfStoryResult.data) }
                        }
                        else -> {
                            _chapterWiseTopicState.update { state ->
                                state.copy(isGetListOfStoryLoading = false) }
                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.GetActivitiesList -> {
                // Uses the same use case as the story list, but with storyType "Interactive", and
                // stores the result as getListOfActivities. The chapter id here is converted with
                // toInt rather than toIntOrNull.
                viewModelScope.launch {
                    _chapterWiseTopicState.update { state ->
                        state.copy(isStoryLoading = true) }

                    val listOfActivitiesResult = listOfStoryUseCase(
                        examIds = cmsExamId,
                        examNodeIds = SLSharedPreference.slChapterId.toInt(),
                        status = "Published", storyType = "Interactive",
                        subtenantIds = userData?.subTenant ?: 0
                    )

                    when (listOfActivitiesResult.listOfStoryResult) {
                        is Resource.Success -> {

                            _chapterWiseTopicState.update { state -> state.copy(
                                isStoryLoading = false,
                                getListOfActivities = listOfActivitiesResult.listOfStoryResult.data
                               ) }
                        }
                        is Resource.Error -> {
                            _chapterWiseTopicState.update { state ->
                                state.copy(isStoryLoading = false) }
                        }
                        else -> {

                        }
                    }
                }
            }

            is ChapterWiseTopicEvents.GetStory->{
                viewModelScope.launch {
                    // Shares isStoryLoading with the activity list and GetActivity.
                    _chapterWiseTopicState.update { state ->
                        state.copy(isStoryLoading = true) }
                    // Fetches one story by the id carried in the event.
                    val storyResult = storyUseCase(storyId = event.storyId)

                    when(storyResult.storyResult){
                        is Resource.Success->{

                            // The analytics event is sent only after the story loads; a failed
                            // load sends nothing.
                            triggerEvent(eventName = "sl_asset", assetId = "${event.storyId}", assestType = "ELessons", assetConsumptionMode = "Revise")

                            _chapterWiseTopicState.update { state ->
                                state.copy(
                                    isStoryLoading = false,
                                    getStory = storyResult.storyResult.data) }

                            // Opens the loaded story. STORY_ID is taken from the response and
                            // becomes "null" when missing. TIME carries the moment of opening, and
                            // VideoData is a default-constructed object sent as JSON.
                            val intent = Intent(event.context, WebViewActivity::class.java)
                            intent.putExtra("INTENT_PAGE_LINK", storyResult.storyResult.data?.data)
                                .putExtra("TIME", System.currentTimeMillis())
                                .putExtra("STORY_ID", "${storyResult.storyResult.data?.data?.storyId}")
                            intent.putExtra("VideoData", Gson().toJson(VideoData()))
                            event.context.startActivity(intent)
                        }
                        is Resource.Error->{
                            _chapterWiseTopicState.update { state ->
                                state.copy(isStoryLoading = false) }
                        }
                        else ->{

                        }
                    }

                }
            }

            is ChapterWiseTopicEvents.GetActivity->{
                viewModelScope.launch {
                    _chapterWiseTopicState.update { state ->
                        state.copy(isStoryLoading = true) }
                    // The exam and grade come from this ViewModel's cached ids, and the subject
                    // comes from SLSharedPreference; the chapter, story id and chapter name come
                    // from the event.
                    val actResult = activityUseCase(
                        cmsExamId, cmsGradeId, SLSharedPreference.slSubjectId.toInt(), event.chapterId,
                        event.storyId, event.chapterName)

                    when(actResult.activityResult){
                        is Resource.Success->{
                            triggerEvent(eventName = "sl_asset", assetId = "${event.storyId}", assestType = "InteractiveActivities", assetConsumptionMode = "Practice")
                            // Stored in getStory, the same field GetStory writes, so the state
                            // holds whichever of a story or an activity loaded last.
                            _chapterWiseTopicState.update { state ->
                                state.copy(
                                    isStoryLoading = false,
                                    getStory = actResult.activityResult.data) }

                            // STORY_ID here is the event's storyId, unlike GetStory, which takes
                            // the id from the response.
                            val intent = Intent(event.context, WebViewActivity::class.java)
                            intent.putExtra("INTENT_PAGE_LINK", actResult.activityResult.data?.data)
                                .putExtra("TIME", System.currentTimeMillis())
                                .putExtra("STORY_ID", event.storyId)
                            intent.putExtra("VideoData", Gson().toJson(VideoData()))
                            event.context.startActivity(intent)
                        }
                        is Resource.Error->{
                            _chapterWiseTopicState.update { state ->
                                state.copy(isStoryLoading = false) }
                        }
                        else ->{

                        }
                    }

                }
            }

            is ChapterWiseTopicEvents.NavigationEvent -> {
                // Runs synchronously on the caller's thread, without a coroutine.
                event.navController.navigate(event.route)
            }

            else -> {}
        }
    }

    /**
     * How far the learner got in a topic's flashcards: the count that the chapter's topic summary
     * progress holds for the topic, 0 when it has none.
     */
    fun getEachFlashcardCurrentOrder(
        topicSummaryProgress: ArrayList<Data>?,
        topicSummary: TopicSummary
    ): Int = topicSummaryProgress?.firstOrNull { it.topicId == topicSummary.topicId }?.count ?: 0

    /**
     * Sends the click to analytics, fills the shared DataHolder.passingDataForPlayer object, and
     * then starts VideoPlayerActivity with an Intent that has no extras. The asset id and name
     * come from the video at videoPosition, or at 0 when that is null. Any exception, such as a
     * null list or a position past the end, makes them null. Example: 2 videos and position 5 give
     * a null asset id.
     */
    fun navigate(videoData: VideoData, context: Context, assestType:String?=null, assetConsumptionMode:String?=null) {
        triggerEvent(
            eventName = "sl_asset",
            topicId = videoData.topicId,
            topicName = videoData.topicName,
            assetId = try { "${videoData.listOfVideoObj!![videoData.videoPosition ?: 0].videoId}" }catch (_: Exception){null},
            assetName = try {videoData.listOfVideoObj!![videoData.videoPosition ?: 0].videoName}catch (_: Exception){null},
            assestType = assestType ,
            assetConsumptionMode = assetConsumptionMode,
            actionType = "Click"
        )

        // Writes into one shared holder object in place rather than making a new one. These fields
        // have to be set before startActivity below.
        val passingDataForPlayer = DataHolder.passingDataForPlayer
        // The source is fixed to "SL_RECOMMENDED_VIDEO", whatever from value the incoming
        // videoData carries.
        passingDataForPlayer.from = "SL_RECOMMENDED_VIDEO"
        passingDataForPlayer.videoPosition = videoData.videoPosition
        passingDataForPlayer.subjectId = videoData.subjectId
        // The subject name is taken from this ViewModel's state, while the other fields are copied
        // from videoData.
        passingDataForPlayer.subjectNameP = subjectName.value
        passingDataForPlayer.chapterId = videoData.chapterId
        passingDataForPlayer.chapterName = videoData.chapterName
        passingDataForPlayer.topicId = videoData.topicId
        passingDataForPlayer.topicName = videoData.topicName
        passingDataForPlayer.percentage = videoData.percentage
        passingDataForPlayer.videoList = videoData.listOfVideoObj
        passingDataForPlayer.playListTypeId = videoData.playlistTypeId
        // Set before the player starts, so the flag is already true when the player activity
        // opens.
        SLSharedPreference.flagForResumeCallInLearn = true
        context.startActivity(Intent(context, VideoPlayerActivity::class.java))
    }

}
