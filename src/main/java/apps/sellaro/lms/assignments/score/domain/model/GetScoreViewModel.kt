/*
 * Loads and shows one assignment score and posts homework feedback. At construction it reads the
 * assignment id and names from SavedStateHandle and user fields from SharedPreferences. onEvent
 * starts a coroutine for each event. Each coroutine sets isLoading, calls GetScoreUseCase, then
 * writes the outcome back into _scoreUIState through copy. scoreUIState gives the same state
 * object to readers as read-only State.
 */
package apps.sellaro.lms.assignments.score.domain.model

import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.assignments.score.domain.usecases.GetScoreUseCase
import apps.sellaro.lms.assignments.score.presentation.ScoreEvents
import apps.sellaro.lms.auth.domain.model.ScoreResult
import apps.sellaro.lms.auth.presentation.otp.ScoreUIState
import apps.sellaro.lms.core.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class GetScoreViewModel @Inject constructor(
     savedStateHandle: SavedStateHandle,
     private val sharedPreferences: SharedPreferences,
      private val getScoreUseCase: GetScoreUseCase,
) : ViewModel() {


    /**
     * The `!!` makes construction throw if "studentAssignmentId" or "assignmentName" is missing,
     * while a missing "testCategoryName" becomes an empty string.
     */
    val studentTestId = mutableStateOf(savedStateHandle.get<Int>("studentAssignmentId")!!)
    val testCategoryName = mutableStateOf(savedStateHandle.get<String>("testCategoryName") ?: "")
    val testName = mutableStateOf(savedStateHandle.get<String>("assignmentName")!!)
    val userName = mutableStateOf(sharedPreferences.getString("user_name", ""))
    val userId = mutableStateOf(sharedPreferences.getInt("user_id",0))
    /**
     * Both event branches update this one state object with copy, so any field a branch does not
     * name keeps its earlier value.
     */
    val _scoreUIState = mutableStateOf(ScoreUIState())
    val scoreUIState: State<ScoreUIState> = _scoreUIState

    /**
     * These preference values are read once at construction, so later changes to the preferences
     * do not show up here.
     */
    val admNo = sharedPreferences.getString("adm_no", "")
    val gradeName = sharedPreferences.getString("grade_name", "")
    val examName = sharedPreferences.getString("exam_name", "")
    /**
     * Tracks whether the latest feedback post ended in Resource.Success; it is reset at the start
     * of each post.
     */
    private var isFeedbackApiSuccess = false

    fun onEvent(event: ScoreEvents) {
        when (event) {
            is ScoreEvents.GetScore -> {
                // The score fetch runs on Dispatchers.IO, while the feedback post below uses the
                // viewModelScope default dispatcher.
                viewModelScope.launch(Dispatchers.IO) {
                    _scoreUIState.value = _scoreUIState.value.copy(isLoading = true)
                        // The assignment id taken from navigation is passed as the homework id.
                        getScoreUseCase.getScore(studentTestId.value).also { result ->
                            when (result.scoreResult) {

                                is Resource.Success -> {
                                    // A Success whose data is null still stores an empty
                                    // ScoreResult, so result is never null after a fetch.
                                    _scoreUIState.value = _scoreUIState.value.copy(
                                        isLoading = false,
                                        result = result.scoreResult.data
                                            ?: ScoreResult()
                                    )
                                }

                                // Any non-success result falls back to an empty score
                                else -> {
                                    _scoreUIState.value = _scoreUIState.value.copy(
                                        isLoading = false,
                                        result = ScoreResult(),
                                    )
                                }
                            }

                        }
                    }
                }

            is ScoreEvents.PostHomeworkFeedback -> {
                // Set before launching so that a true left from an earlier post does not last
                // while the new request is pending.
                isFeedbackApiSuccess = false
                viewModelScope.launch {
                    _scoreUIState.value = _scoreUIState.value.copy(isLoading = true)
                    // Only requestBodyResult is checked here, because postHomeworkFeedback fills
                    // only that field.
                    getScoreUseCase.postHomeworkFeedback(event.requestBody).also { result ->
                        when (result.requestBodyResult) {
                            is Resource.Success -> {
                                isFeedbackApiSuccess = true
                                _scoreUIState.value = _scoreUIState.value.copy(
                                    isLoading = false,
                                    postFeedbackResponse = result.requestBodyResult.data,
                                )
                            }

                            is Resource.Error -> {
                                isFeedbackApiSuccess = false
                                // On Error, postFeedbackResponse keeps whatever an earlier
                                // successful post stored. Any other Resource type leaves isLoading
                                // at true.
                                _scoreUIState.value = _scoreUIState.value.copy(isLoading = false)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            }
        }


}
