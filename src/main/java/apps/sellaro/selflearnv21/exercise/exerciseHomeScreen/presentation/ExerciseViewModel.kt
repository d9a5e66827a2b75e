/*
 * Runs the exercise home screen's data loading as a Hilt view model. Each ExerciseEvent passed to
 * onEvent starts a coroutine in viewModelScope that sets a loading flag, builds a payload from
 * ExerciseState and the session's user, calls one use case from ExerciseUseCase, and writes the
 * Resource outcome back into the StateFlow. Init fires GetPracticeEvent, and the events then
 * chain. A practice response whose status is false triggers PelrorexCyotEvent, which re-fires
 * GetPracticeEvent once it succeeds. Any other successful practice response fires
 * GetUserResponseDataEvent and GetQuestionsEvent. SharedPreferences are shared with the state and
 * carry the completion percentage, the question count and the schedule and rule ids.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Chapters
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetPracticeExamPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetUserResponseDataPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.PelrorexCYOTPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Subjects
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Topics
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UserResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.ExerciseUseCase
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.cmsExamId
import apps.sellaro.selflearnv21.utils.getUserDto

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ExerciseViewModel @Inject constructor(
    private val topicAndVideoRepository: TopicAndVideoRepository,
    private val exerciseUseCase: ExerciseUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager
) : ViewModel() {
    /**
     * Single source of UI state, seeded with the same SharedPreferences so ExerciseState can read
     * and write them itself. Every change below goes through update with copy, so concurrent
     * coroutines do not overwrite each other's fields.
     */
    private val _exerciseState = MutableStateFlow(
        ExerciseState(
            sharedPreferences = sharedPreferences
        )
    )
    val exerciseState = _exerciseState
    /**
     * Read once when the view model is built. The user-derived values below are fixed for its
     * lifetime, even if the session changes later.
     */
    val userDto = getUserDto(sessionManager)
    /**
     * A null userDto, a null exams list or an empty exams list gives null.
     */
    private val courseType = userDto?.exams?.getOrNull(0)?.name
    // Only the digits of the grade name, e.g. the class number
    private val classes = userDto?.grade?.name?.filter { it.isDigit() } ?: "0"
    val userId = userDto?.userId
    val examId = cmsExamId(sessionManager)
    val phone = userDto?.phone


    /**
     * Built with default settings, so there is no replay and an event emitted while nothing
     * collects is not delivered later.
     */
    private val _eventFlow = MutableSharedFlow<ExerciseUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()


    /**
     * The launched request and the percentage update both go through update, so neither overwrites
     * the other's field whatever order they land in. The percentage falls back to 80 when the key
     * was never stored.
     */
    init {
        onEvent(ExerciseEvent.GetPracticeEvent)
        _exerciseState.update {
            it.copy(
                maxExerciseCompletionPercentage = sharedPreferences.getInt("max_exercise_completion_percentage", 80)
            )
        }
    }

    fun onEvent(event: ExerciseEvent) {
        when (event) {
            is ExerciseEvent.GetPracticeEvent -> {
                viewModelScope.launch {
                    _exerciseState.update {
                        it.copy(isPracticeExamLoading = true)
                    }
                    val useCase = exerciseUseCase.getPracticeUseCase
                    // userId is nullable, and toString on null yields the text "null" here. The
                    // later payloads use (userId ?: 0L) instead.
                    val payload = GetPracticeExamPayload(userId.toString(), exerciseState.value.topicId)
                    val result = useCase.invoke(payload)

                    when (result.getPracticeResult) {
                        is Resource.Success -> {
                            _exerciseState.update {
                                it.copy(
                                    isPracticeExamLoading = false,
                                    practiceExamResponse = result.getPracticeResult.data
                                )
                            }
                            // Only an explicit false takes this branch. A null body or null status
                            // counts as ready and goes to the else path.
                            if (result.getPracticeResult.data?.status == false) {
                                // A successful generation re-fires GetPracticeEvent, so the two
                                // events alternate until the practice status is no longer false or
                                // generation fails.
                                onEvent(ExerciseEvent.PelrorexCyotEvent)
                            } else {
                                // Called before the two follow-up events are fired. Those events
                                // build their payloads from the state's examReport and from the
                                // stored schedule and rule ids only when their coroutines run.
                                exerciseState.value.setRuleIdAndScheduleId()
                                onEvent(ExerciseEvent.GetUserResponseDataEvent)
                                onEvent(ExerciseEvent.GetQuestionsEvent)
                            }
                        }

                        is Resource.Error -> {
                            // A failed practice fetch only clears the loading flag and leaves
                            // isError untouched, unlike the generation and question paths.
                            _exerciseState.update {
                                it.copy(isPracticeExamLoading = false)
                            }
                        }

                        else -> {
                            _exerciseState.update { it.copy(isPracticeExamLoading = false) }

                        }
                    }
                }
            }

            is ExerciseEvent.PelrorexCyotEvent -> {
                viewModelScope.launch {
                    _exerciseState.update {
                        it.copy(isPelrorexCyotLoading = true)
                    }
                    val useCase = exerciseUseCase.pelrorexCyotUseCase
                    // Describes a single subject, chapter and topic taken from the current state.
                    // Missing subject or chapter ids are sent as "0", and a missing phone is sent
                    // as an empty value.
                    val payload = PelrorexCYOTPayload(
                        arrayListOf(
                            Subjects(
                                exerciseState.value.subjectId ?: "0",
                                exerciseState.value.subjectName,
                                arrayListOf(
                                    Chapters(
                                        exerciseState.value.chapterId ?: "0",
                                        exerciseState.value.chapterName,
                                        arrayListOf(
                                            Topics(
                                                exerciseState.value.topicId,
                                                exerciseState.value.topicName
                                            )
                                        )
                                    )
                                )
                            )
                        ),
                        courseType,
                        classes,
                        exerciseState.value.totalQuestions.toString(),
                        null,
                        userId.toString(),
                        phone ?: "",
                        true,
                        examId.toString()
                    )
                    val result = useCase.invoke(payload)
                    when (result.pelrorexCyotResult) {
                        is Resource.Success -> {
                            // Generation counts as failed only on an explicit false. A null body
                            // falls through to the success path and stores a count of 0.
                            if (result.pelrorexCyotResult.data?.isgenerated == false) {
                                _exerciseState.update { it.copy(isPelrorexCyotLoading = false, isResultReady = false, isError = true) }
                            } else {
                                // commit writes synchronously, so the stored count is in place
                                // before GetPracticeEvent is fired below. The count comes from the
                                // first subject only, and any missing link gives 0.
                                sharedPreferences.edit().apply {
                                    putInt(
                                        "max_no_question_exercise",
                                        result.pelrorexCyotResult.data?.data?.questions?.subjects?.get(0)?.questions?.size
                                            ?: 0
                                    )
                                    commit()
                                }
                                _exerciseState.update {
                                    it.copy(
                                        isPelrorexCyotLoading = false,
                                        pelrorexCYOTResponse = result.pelrorexCyotResult.data
                                    )
                                }
                                // Fetches the practice exam again now that a set has been
                                // generated. This feeds back into the status check above.
                                onEvent(ExerciseEvent.GetPracticeEvent)
                            }
                        }

                        is Resource.Error -> {
                            _exerciseState.update { it.copy(isPelrorexCyotLoading = false, isResultReady = false, isError = true) }
                        }

                        else -> {
                            _exerciseState.update { it.copy(isPelrorexCyotLoading = false, isResultReady = false, isError = true) }
                        }
                    }
                }
            }

            is ExerciseEvent.GetQuestionsEvent -> {
                viewModelScope.launch {
                    _exerciseState.update { it.copy(isQuestionsLoading = true) }
                    val useCase = exerciseUseCase.getQuestionsUseCase
                    // The schedule and rule ids come from examReport and are null when there is
                    // none. The attempt sent is the next one, so attempts = 2 sends "3".
                    val payload = GetQuestionsPayload(
                        exerciseState.value.examReport?.sheduleid,
                        exerciseState.value.examReport?.ruleid,
                        true,
                        (userId ?: 0L).toString(),
                        (exerciseState.value.attempts + 1).toString()
                    )
                    val result = useCase.invoke(payload)
                    when (result.getQuestionsResult) {
                        is Resource.Success -> {
                            // A successful fetch clears any earlier isError, including one set by
                            // a failed generation.
                            _exerciseState.update {
                                it.copy(
                                    isQuestionsLoading = false,
                                    questionsResponse = result.getQuestionsResult.data, isError = false
                                )
                            }
                            // Overwrites the count stored by the generation path. The count comes
                            // from the subject whose id matches the state's subjectId, not from
                            // the first subject.
                            sharedPreferences.edit().apply {
                                // Question count of the current subject, 10 when it is not found
                                val maxQuestions = result.getQuestionsResult.data?.parentQuestion?.subjects?.firstOrNull {
                                    it.subject == exerciseState.value.subjectId
                                }?.questions?.size ?: 10
                                putInt("max_no_question_exercise", maxQuestions)
                                commit()
                                commit()
                            }
                        }

                        is Resource.Error -> {
                            _exerciseState.update { it.copy(isQuestionsLoading = false, isError = true) }
                        }

                        else -> {
                            _exerciseState.update { it.copy(isQuestionsLoading = false, isError = true) }

                        }
                    }

                }
            }

            is ExerciseEvent.GetUserResponseDataEvent -> {
                viewModelScope.launch {
                    _exerciseState.update {
                        it.copy(isGetUserResponseDataLoading = true)
                    }
                    val useCase = exerciseUseCase.getUserResponseDataUseCase
                    // Unlike GetQuestionsEvent, the schedule and rule ids are read from
                    // SharedPreferences, with missing keys sent as empty values. A missing
                    // tenantId is sent as "0", and the attempt number is attempts + 1.
                    val payload = GetUserResponseDataPayload(
                        (userId ?: 0L).toString(),
                        sharedPreferences.getString("schedule_id", "") ?: "",
                        sharedPreferences.getString("rule_id", "") ?: "",
                        (userDto?.tenantId ?: 0).toString(),
                        (exerciseState.value.attempts + 1).toString()
                    )
                    val result = useCase.invoke(payload)
                    when (result.getUserResponseDataResult) {
                        is Resource.Success -> {
                            _exerciseState.update {
                                it.copy(
                                    isGetUserResponseDataLoading = false,
                                    getUserResponse = result.getUserResponseDataResult.data
                                )
                            }
                        }

                        is Resource.Error -> {
                            // On failure getUserResponse keeps whatever value it held before.
                            _exerciseState.update {
                                it.copy(isGetUserResponseDataLoading = false)
                            }
                        }

                        else -> {
                            _exerciseState.update { it.copy(isGetUserResponseDataLoading = false) }
                        }
                    }
                }
            }

            is ExerciseEvent.UserResponseDataEvent -> {
                viewModelScope.launch {
                    _exerciseState.update { it.copy(isUserResponseDataLoading = true) }
                    val useCase = exerciseUseCase.submitUserResponseDataUseCase
                    // The payload is built with UserResponse's defaults. Nothing from the state or
                    // the user is set on it here.
                    val payload = UserResponse()
                    val result = useCase.invoke(payload)
                    when (result.userResponseResult) {
                        is Resource.Success -> {
                            _exerciseState.update {
                                it.copy(isUserResponseDataLoading = false, userResponse = result.userResponseResult.data)
                            }
                        }

                        is Resource.Error -> {
                            _exerciseState.update { it.copy(isUserResponseDataLoading = false) }

                        }

                        else -> {
                            _exerciseState.update { it.copy(isUserResponseDataLoading = false) }
                        }
                    }
                }
            }

            else -> {}


        }
    }


}
