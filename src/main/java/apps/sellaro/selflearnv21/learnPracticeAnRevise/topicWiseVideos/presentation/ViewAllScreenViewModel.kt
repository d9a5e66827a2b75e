/*
 * Hilt view model for a chapter's list of practice topics together with practice progress. Exam,
 * grade and subject ids come from shared preferences, and chapter details come from navigation
 * arguments. Creating the view model starts the topic load. Progress is fetched only when a
 * GetPracticeProgressEvent is sent. Both results are written into one StateFlow by copying the
 * current state, so each load keeps the fields the other one set.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation

import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeProgressUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.usecase.GetPracticeTopicsUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.getUserDto
import apps.sellaro.selflearnv21.utils.slSubTenantId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ViewAllScreenViewModel @Inject constructor(
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle,
    private val getPracticeTopicsUseCase: GetPracticeTopicsUseCase,
    private val getPracticeProgressUseCase: GetPracticeProgressUseCase
) : ViewModel() {

    /**
     * Read once at construction. The delegated val never changes afterwards, and it falls back to
     * 0 when the key is missing.
     */
    val cmsExamId by mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))

    val cmsGradeId by mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))

    var userData: UserDto? = sessionManager.getUserDto()

    val playListTitle = mutableStateOf(savedStateHandle.get<String?>("playListTitle"))
    /**
     * Must hold numeric text, because the progress request parses it with toInt. The "0" fallback
     * covers both a missing key and a stored null.
     */
    val subjectId = mutableStateOf(sharedPreferences.getString("subject_id", "0") ?: "0")

    val subjectName = mutableStateOf(savedStateHandle.get<String?>("subjectName"))

    /**
     * The navigation argument arrives as a string, so "12" becomes 12, while a missing or
     * non-numeric value becomes 0.
     */
    val chapterId = mutableStateOf(savedStateHandle.get<String>("chapterId")?.toIntOrNull() ?: 0)

    val chapterName = mutableStateOf(savedStateHandle.get<String?>("chapterName"))

    private val _learnTopicViewAllScreenState =
        MutableStateFlow(LearnTopicViewAllScreenState())
    val learnTopicViewAllScreenState: StateFlow<LearnTopicViewAllScreenState> =
        _learnTopicViewAllScreenState.asStateFlow()

    init {
        // Topics are requested as soon as the view model exists, so the screen does not have to
        // send this event itself.
        onEvent(LearnTopicViewAllScreenEvent.GetPracticeTopicsEvent)
    }
    fun practiceBackNavigation(fromDestination: String){
        // commit = true writes synchronously, so the value is on disk before this method returns.
        sharedPreferences.edit(commit = true) {
            putString("practice_back",fromDestination)
        }
    }

    fun onEvent(events: LearnTopicViewAllScreenEvent) {
        if (events is LearnTopicViewAllScreenEvent.GetPracticeTopicsEvent) {
            viewModelScope.launch {
                // Sets the first positional field of the state to true. Success and Error set it
                // back to false, but any other result leaves it true.
                _learnTopicViewAllScreenState.value = learnTopicViewAllScreenState.value.copy(true)
                //Resource.Loading
                val result = getPracticeTopicsUseCase.invoke(
                    chapterId = chapterId.value,
                    subtenantId = sessionManager.slSubTenantId(),
                    examId = cmsExamId
                )

                // Only Success changes the topic list. Error only resets the first field, and any
                // other result changes nothing.
                when (val getPracticeTopics = result.getPracticeTopics) {
                    is Resource.Success -> {
                        //Resource.Success
                        _learnTopicViewAllScreenState.value =
                            learnTopicViewAllScreenState.value.copy(
                                false,
                                getPracticeTopics.data
                            )

                        // Number the topics "01", "02", ... in list order
                        _learnTopicViewAllScreenState.update { currentState ->
                            val updatedList = currentState.practiceListResponse?.topics?.mapIndexed { index, practiceData ->
                                val prefix = (index + 1).let { if (it <= 9) "0$it" else "$it" }
                                practiceData.copy(sequenceNumber = prefix)
                            } as ArrayList<PracticeData>?
                            currentState.copy(practiceListResponse = currentState.practiceListResponse?.copy(
                                    topics = updatedList ?: arrayListOf()
                                ))
                        }
                    }

                    is Resource.Error -> {
                        //Resource.Error
                        _learnTopicViewAllScreenState.value =
                            learnTopicViewAllScreenState.value.copy(false)
                    }
                    else -> {
                        //Resource.Loading
                    }
                }

            }
        } else if (events is LearnTopicViewAllScreenEvent.GetPracticeProgressEvent) {
            // Runs in its own coroutine, so it can finish before or after the topic load. Neither
            // write can overwrite the other, because each one copies the current value at the
            // moment it writes.
            viewModelScope.launch {
                val result = getPracticeProgressUseCase(
                    examId = cmsExamId,
                    gradeId = cmsGradeId,
                    subjectId = subjectId.value.toInt(),
                    chapterId = chapterId.value
                )

                when (val getPracticeProgressResult = result.getPracticeProgressResult) {
                    is Resource.Success -> {
                        // Only practiceProgress is replaced. An Error or any other result keeps
                        // whatever progress was shown before.
                        _learnTopicViewAllScreenState.value =
                            learnTopicViewAllScreenState.value.copy(
                                practiceProgress = getPracticeProgressResult.data
                            )
                    }

                    is Resource.Error -> {

                    }

                    else -> {

                    }
                }
            }
        }

    }

}
