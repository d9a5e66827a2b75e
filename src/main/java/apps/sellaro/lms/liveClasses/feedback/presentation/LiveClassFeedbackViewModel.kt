/*
 * Holds the live-class feedback screen's state and runs its two network actions: fetching a
 * class's existing feedback and posting new feedback. The screen passes a
 * LiveClassesFeedbackEvents value to onEvent. onEvent launches a coroutine in viewModelScope, sets
 * the loading flag and awaits the use case. It then either stores the response in the Compose
 * state or emits a ShowSnackbar event and clears the flag. The screen reads data through
 * liveClassesFeedbackState and one-off messages through eventFlow.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.feedback.domain.usecase.LiveClassesFeedbackUsecase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the use case and SharedPreferences; the stored user values below are read once
 * when the view model is built, so later changes to the preferences are not seen by this instance.
 */
@HiltViewModel
class LiveClassFeedbackViewModel @Inject constructor(
    private val liveClassesFeedbackUsecase: LiveClassesFeedbackUsecase,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Admission number sent as the id of the fetch request; it is an empty string when the key is
     * absent.
     */
    val admNo = sharedPreferences.getString("adm_no", "")
    /**
     * Defaults to 0 when no user id is stored, while the two name fields below default to an empty
     * string.
     */
    val user_id = sharedPreferences.getInt("user_id", 0)
    val user_firstName = sharedPreferences.getString("user_name", "")
    val user_lastName = sharedPreferences.getString("last_name", "")


    /**
     * Carries one-off UI events with no replay, so an event emitted while nothing collects is
     * dropped and its snackbar never shows.
     */
    private val _eventFlow = MutableSharedFlow<LiveClassFeedbackUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Starts with isFeedbackLoading true, so the screen shows loading until a request finishes;
     * each write goes through copy, so fields not named keep their values.
     */
    private val _lcFeedbackState = mutableStateOf(LiveClassesFeedbackState())
    val liveClassesFeedbackState: State<LiveClassesFeedbackState> = _lcFeedbackState

    /**
     * Each event starts its own coroutine, so a fetch and a post can run at once; both set and
     * clear the same loading flag, so whichever ends first clears it.
     */
    fun onEvent(event: LiveClassesFeedbackEvents) {
        when (event) {

            is LiveClassesFeedbackEvents.GetLiveClassesFeedbackDetails -> {
                // On Success the fetched details are stored; on Error the use case's message is
                // shown, or a generic unknown-error text when it has none; any other outcome
                // leaves the state unchanged, loading flag included.
                viewModelScope.launch {
                    // Signal that data is loading
                    _lcFeedbackState.value = _lcFeedbackState.value.copy(isFeedbackLoading = true)

                    // Execute the use case to get live class feedback details
                    val feedbackResult =
                        liveClassesFeedbackUsecase.getLiveClassesFeedbackDetailsUsecase(
                            id = admNo.toString(),
                            classId = event.classId
                        )

                    // Handle different outcomes of the data retrieval
                    when (val result = feedbackResult.result) {
                        is Resource.Success -> {
                            // If successful, update state with feedback details
                            _lcFeedbackState.value = _lcFeedbackState.value.copy(
                                isFeedbackLoading = false,
                                liveClassesFeedbackDetailsResponse = feedbackResult.result?.data,
                            )
                        }

                        is Resource.Error -> {
                            // If there's an error, emit a Snackbar showing the error message
                            _eventFlow.emit(
                                LiveClassFeedbackUIEvent.ShowSnackbar(
                                    feedbackResult.result.uiText ?: UiText.unknownError()
                                )
                            )
                            // Update state to stop loading
                            _lcFeedbackState.value =
                                _lcFeedbackState.value.copy(isFeedbackLoading = false)
                        }

                        else -> {
                        }
                    }
                }
            }

            is LiveClassesFeedbackEvents.PostLiveClassesFeedbackDetails -> {
                // Same steps as the fetch, but the outcome sits in requestBodyResult and a success
                // fills liveClassesPostFeedbackResponse, leaving the fetched details in place.
                viewModelScope.launch {
                    // Signal that data is loading
                    _lcFeedbackState.value = _lcFeedbackState.value.copy(isFeedbackLoading = true)

                    // Execute the use case to post live class feedback
                    val postFeedbackResult =
                        liveClassesFeedbackUsecase.postLiveClassesFeedbackDetailsUseCase(
                            requestBody = event.requestBody
                        )

                    // Handle different outcomes of the feedback submission
                    when (val result = postFeedbackResult.requestBodyResult) {
                        is Resource.Success -> {
                            // If successful, update state with the feedback response data
                            _lcFeedbackState.value = _lcFeedbackState.value.copy(
                                isFeedbackLoading = false,
                                liveClassesPostFeedbackResponse = postFeedbackResult.requestBodyResult?.data,
                            )
                        }

                        is Resource.Error -> {
                            // If there's an error, emit a Snackbar showing the error message
                            _eventFlow.emit(
                                LiveClassFeedbackUIEvent.ShowSnackbar(
                                    postFeedbackResult.requestBodyResult.uiText ?: UiText.unknownError()
                                )
                            )
                            // Update state to stop loading
                            _lcFeedbackState.value =
                                _lcFeedbackState.value.copy(isFeedbackLoading = false)
                        }

                        else -> { }
                    }
                }
            }
        }
    }


}
