/*
 * Backs a story screen. On a GetActivity event it fetches an activity for the chosen story, stores
 * the response in storyState, logs an analytics event and opens a web view on the returned link.
 * If the fetch fails it emits a snackbar event instead. On an UpdateStory event it reports the
 * time spent on a story. Both paths set isStoryLoading to true before the call and back to false
 * on a Success or Error result. Exam, grade, subject and chapter context comes from
 * SharedPreferences.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.presentation

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectwiseChapterUIEvents
import apps.sellaro.selflearnv21.chapterScreen.repository.ChaptersRepository
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.StoryResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetActivityUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetListOfStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.GetStoryUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.usecase.UpdateStoryUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLGoogleAnalytics
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.utils.getUserDto
import apps.sellaro.selflearnv21.video.model.VideoData
import apps.sellaro.selflearnv21.webView.WebViewActivity

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class StoryViewModel @Inject constructor(
  val application: Application,
  private val listOfStoryUseCase: GetListOfStoryUseCase,
  private val storyUseCase: GetStoryUseCase,
  private val updateStoryUseCase: UpdateStoryUseCase,
  @Named("slPref") val sharedPreferences: SharedPreferences,
  val sessionManager: SessionManager,
  private val activityUseCase: GetActivityUseCase,
  val chaptersRepository: ChaptersRepository,
) : ViewModel() {

  /**
   * These four values are read once, when the ViewModel is built, so later writes to the
   * preferences do not reach them. Missing keys give 0, an empty string or null.
   */
  val cmsExamId by mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))
  val cmsGradeId by mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))
  val subjectName by mutableStateOf(sharedPreferences.getString("subject_name", ""))
  val subjectId by mutableStateOf(sharedPreferences.getString("subject_id", null))
  /**
   * Unlike the state-backed values above, these getters read the preferences again on every
   * access, so they always reflect the latest stored chapter.
   */
  val chapterId: String?
    get() = sharedPreferences.getString("chapter_id", null)
  val chapterName: String?
    get() = sharedPreferences.getString("chapter_name", null)
  private val cmsExamName: String?
    get() = sharedPreferences.getString("cms_exam_name", null)
  private val cmsGradeName: String?
    get() = sharedPreferences.getString("cms_grade_name", null)

  /**
   * One-off UI events such as snackbars. With no replay, an event emitted while nothing is
   * collecting is lost.
   */
  private val _eventFlow = MutableSharedFlow<SubjectwiseChapterUIEvents>()
  val eventFlow = _eventFlow.asSharedFlow()

  /**
   * The single screen state. Each update replaces it with a copy, so fields not named in copy()
   * keep their values.
   */
  private val _storyState = MutableStateFlow(StoryState())
  val storyState = _storyState.asStateFlow()

  private var startingTime: Long? = System.currentTimeMillis()

  var userData: UserDto? = getUserDto(sessionManager)

  /**
   * Sends every event with actionType "Click" and the current subject, chapter, grade and exam
   * context. The callers pass only the fields specific to the event.
   */
  fun triggerEvent(
    tabName: String? = null,
    eventName: String,
    topicId: String? = null,
    topicName: String? = null,
    assetId: String? = null,
    assetName: String? = null,
    assestType: String? = null,
    assetConsumptionMode: String? = null
  ) {

    // Tenant 1 users are reported by user id, all others by admission number
    SLGoogleAnalytics.triggerEvent(
      eventName = eventName,
      modeName = tabName,
      admissionId = if (userData?.tenantId != 1) userData?.admissionNumber
      else null,
      userId = if (userData?.tenantId == 1) userData?.userId?.toString()
      else null,
      subjectName = subjectName,
      subjectId = subjectId,
      chapterName = chapterName,
      chapterId = chapterId,
      gradeName = cmsGradeName,
      examName = cmsExamName,
      assetType = assestType,
      actionType = "Click",
      topicName = topicName,
      topicId = topicId,
      assetName = assetName,
      assetId = assetId,
      assetConsumptionMode = assetConsumptionMode
    )

  }

  /**
   * Each branch runs in its own coroutine on viewModelScope, so it is cancelled when the ViewModel
   * is cleared.
   */
  fun onEvent(event: ListOfStoryEvents) {
    when (event) {

      is ListOfStoryEvents.GetActivity -> {
        viewModelScope.launch {
          _storyState.value = _storyState.value.copy(isStoryLoading = true)

          // The exam and grade come from the values captured at construction, and the subject from
          // SLSharedPreference. The chapter, story and chapter name come from the event.
          val activityResult = activityUseCase(
            examId = cmsExamId,
            gradeId = cmsGradeId,
            subjectId = SLSharedPreference.getSlSubjectId().toInt(),
            chapterId = event.chapterId,
            storyId = event.storyId,
            chapterName = event.chapterName
          )
          // Logging, storing the response and launching the web view all happen only on success.
          if (activityResult.activityResult is Resource.Success) {
            triggerEvent(
              eventName = "sl_asset",
              assetId = event.storyId.toString(),
              assestType = "InteractiveActivities",
              assetConsumptionMode = "Practice"
            )

            // The response data is cast to StoryResponse?, so a null payload is stored as a null
            // getStory.
            _storyState.value =
              _storyState.value.copy(
                isStoryLoading = false,
                getStory = activityResult.activityResult.data as StoryResponse?
              )

            // The link is the response's data field, or null if the response is null. The intent
            // also carries the launch timestamp and the story id.
            val intent = Intent(event.context, WebViewActivity::class.java)
              .putExtra("INTENT_PAGE_LINK", (activityResult.activityResult.data as StoryResponse?)?.data)
              .putExtra("TIME", System.currentTimeMillis())
              .putExtra("STORY_ID", event.storyId)
            // A default VideoData, serialised with Gson, is always attached alongside the story
            // extras.
            intent.putExtra("VideoData", Gson().toJson(VideoData()))
            event.context.startActivity(intent)

          } else if (activityResult.activityResult is Resource.Error) {
            // The snackbar uses the error's own text and falls back to a generic unknown-error
            // message when that text is null.
            _eventFlow.emit(
              SubjectwiseChapterUIEvents.ShowSnackbar(
                uiText = activityResult.activityResult?.uiText ?: UiText.unknownError()
              )
            )
            // The loading flag is cleared only after emit returns, so the spinner stays until
            // subscribers have taken the snackbar event.
            _storyState.value = _storyState.value.copy(isStoryLoading = false)
          }

        }
      }


      is ListOfStoryEvents.UpdateStory -> {
        // Every id for this call comes from the event itself, not from the values stored in this
        // ViewModel.
        viewModelScope.launch {
          _storyState.value = _storyState.value.copy(isStoryLoading = true)
          val response = updateStoryUseCase(
            chapterName = event.chapterName,
            examId = event.examId,
            gradeId = event.gradeId,
            subjectId = event.subjectId,
            chapterId = event.chapterId,
            storyId = event.storyId,
            timeTakenInSec = event.timeTakenInSec
          )
          // Success and Error both just clear the loading flag. The response content is not stored
          // and no UI event is emitted either way.
          if (response.updateStoryResult is Resource.Success) {
            _storyState.value = storyState.value.copy(
              isStoryLoading = false
            )
          } else if (response.updateStoryResult is Resource.Error) {
            _storyState.value = storyState.value.copy(isStoryLoading = false)
          }
        }
      }
    }
  }
}
