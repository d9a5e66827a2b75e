/*
 * Loads the practice exam result for the current topic and publishes it as ExerciseEndState
 * through a StateFlow. The student id comes from the session, and the topic id, pass mark and
 * last-topic flag come from SharedPreferences. Construction starts the fetch and then copies the
 * pass mark and flag into the state. The fetch coroutine sets the loading flag, calls the use case
 * and clears the flag on success or error. Every change goes through update with copy, so the
 * fetch result and the preference values do not overwrite each other's fields.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetPracticeExamPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.ExerciseUseCase
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.getUserDto

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ExerciseEndViewModel @Inject constructor(
    private val exerciseUseCase: ExerciseUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager
) : ViewModel() {
    /**
     * Read once when the view model is built; a later session change is not picked up here.
     */
    val userDto: UserDto? = getUserDto(sessionManager)
    val userId = userDto?.userId
    private val _exerciseEndState = MutableStateFlow(
        ExerciseEndState(
            sharedPreferences = sharedPreferences,
        )
    )
    val exerciseEndState: MutableStateFlow<ExerciseEndState> = _exerciseEndState

    init {
        // The fetch only launches here, so its updates may land before or after the one below;
        // both change separate fields.
        onEvent(ExerciseEvent.GetPracticeEvent)
        exerciseEndState.update {
            it.copy(
                maxExerciseCompletionPercentage = sharedPreferences.getInt(
                    "max_exercise_completion_percentage",
                    80
                ),
                isALastTopic = sharedPreferences.getBoolean("IS_A_LAST_TOPIC", false)
            )
        }
    }

    /**
     * Falls back to the empty string whether the key is missing or stored as null.
     */
    fun getBackDestEndPractice(): String {
        return sharedPreferences.getString("practice_back", "") ?: ""
    }

    fun onEvent(event: ExerciseEvent) {
        when (event) {
            is ExerciseEvent.GetPracticeEvent -> {
                viewModelScope.launch {
                    _exerciseEndState.update { it.copy(isPracticeExamLoading = true) }
                    val res = exerciseUseCase.getPracticeUseCase(
                        GetPracticeExamPayload(
                            studentid = (userId ?: 0L).toString(),
                            topicId = sharedPreferences.getString("topic_id", "0")
                        )
                    )
                    // Any other result kind is ignored and leaves the loading flag as it is.
                    res.getPracticeResult.let {
                        when (it) {
                            is Resource.Success -> it.data?.let { response ->
                                _exerciseEndState.update {
                                    it.copy(
                                        isPracticeExamLoading = false,
                                        practiceExamResponse = response,
                                    )
                                }
                            }

                            is Resource.Error -> {
                                _exerciseEndState.update { it.copy(isPracticeExamLoading = false) }
                            }

                            else -> {}
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
