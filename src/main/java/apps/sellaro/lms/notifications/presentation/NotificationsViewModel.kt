/*
 * Loads a student's notifications and marks them as read, exposing one Compose state object plus a
 * stream of one-shot snackbar events. Each event passed to onEvent starts a coroutine in
 * viewModelScope. That coroutine sets isLoading, calls the use case, and on success copies the
 * result into state; on error it emits a snackbar and clears isLoading. Every write uses copy on
 * the current state, so fields an event does not touch keep their values. A successful read-all
 * starts a fresh fetch by calling onEvent again.
 */
package apps.sellaro.lms.notifications.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.feedback.presentation.LiveClassFeedbackUIEvent
import apps.sellaro.lms.notifications.domain.usecase.NotificationsUsecase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val notificationsUsecase: NotificationsUsecase,
    private val sharedPreferences: SharedPreferences,
) :
    ViewModel() {


    /**
     * Read once when the ViewModel is built, so a later change to "adm_no" in preferences is not
     * seen by this instance.
     */
    val admNo = sharedPreferences.getString("adm_no", "")

    /**
     * With no replay configured, a snackbar event emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val _eventFlow = MutableSharedFlow<LiveClassFeedbackUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Only this private holder is written to. The UI reads the same value through the read-only
     * State below.
     */
    private val _notificationsState = mutableStateOf(NotificationsState())
    val notificationsState: State<NotificationsState> = _notificationsState


    init {
        // The first fetch runs as soon as the ViewModel exists. The GetNotifications handler does
        // not read the event's arguments; it uses admNo and its own fixed type.
        onEvent(NotificationEvents.GetNotifications(admNo.toString(), "IlMetaStudent"))

    }

    fun onEvent(event: NotificationEvents) {

        when (event) {
            is NotificationEvents.GetNotifications -> {
                viewModelScope.launch {
                    val type = "IlMetaStudent"
                    _notificationsState.value = notificationsState.value.copy(
                        isLoading = true
                    )
                    val result =
                        notificationsUsecase.getNotificationsUsecase(
                            admNo.toString(),
                            type
                        )
                    Log.d("respomse", "${result.getNotificationsResult?.data}")
                    // Any other result, null included, falls to the empty else branch and leaves
                    // the state as it was set above.
                    when (result.getNotificationsResult) {
                        is Resource.Success -> {
                            // copy keeps the other fields, so readAllNotifications survives a
                            // list refresh.
                            _notificationsState.value = notificationsState.value.copy(
                                isLoading = false,
                                getNotificationsResponse = result.getNotificationsResult.data
                            )
                        }

                        is Resource.Error -> {

                            // The snackbar is emitted before isLoading is cleared. If the error
                            // carries no uiText, a generic unknown-error text is shown.
                            _eventFlow.emit(
                                LiveClassFeedbackUIEvent.ShowSnackbar(
                                    result.getNotificationsResult.uiText ?: UiText.unknownError()
                                )
                            )
                            _notificationsState.value =
                                notificationsState.value.copy(isLoading = false)

                        }

                        else -> {}

                    }
                }
            }
            is NotificationEvents.ReadAllNotifications -> {
                viewModelScope.launch {
                    val type = "IlMetaStudent"
                    _notificationsState.value = notificationsState.value.copy(
                        isLoading = true
                    )
                    // Unlike the fetch, this call takes the user id from the event rather than
                    // from admNo.
                    val result =
                        notificationsUsecase.readAllNotifications(
                            event.userId,
                            type
                        )

                    when (result.readAllNotificationResult) {
                        is Resource.Success -> {
                            _notificationsState.value = notificationsState.value.copy(
                                isLoading = false,
                                readAllNotifications = result.readAllNotificationResult?.data
                            )
                            // The refresh launches a second coroutine through onEvent. isLoading
                            // therefore goes false here and then true again until the new list
                            // arrives. For example, read-all succeeds, then isLoading is false,
                            // then the fetch starts and it is true again.
                            onEvent(NotificationEvents.GetNotifications(admNo.toString(), "IlMetaStudent"))

                        }

                        is Resource.Error -> {

                            _eventFlow.emit(
                                LiveClassFeedbackUIEvent.ShowSnackbar(
                                    result.readAllNotificationResult?.uiText ?: UiText.unknownError()
                                )
                            )
                            _notificationsState.value =
                                notificationsState.value.copy(isLoading = false)

                        }

                        else -> {}

                    }
                }
            }
            is NotificationEvents.ReadNotificationById -> {
                // Only the notification id is sent here. No type string is passed, unlike the
                // other two events.
                viewModelScope.launch {
                    _notificationsState.value = notificationsState.value.copy(
                        isLoading = true
                    )
                    val result =
                        notificationsUsecase.readNotificationById(
                            event.notificationId
                        )

                    // Non-success, non-error results, including null, change nothing after
                    // isLoading was set to true above.
                    when (result.readNotificationByIdResult) {
                        is Resource.Success -> {
                            // Shares readAllNotifications with read-all and overwrites it. No
                            // refresh follows, so getNotificationsResponse stays as it was.
                            _notificationsState.value = notificationsState.value.copy(
                                isLoading = false,
                                readAllNotifications = result.readNotificationByIdResult?.data
                            )
                        }

                        is Resource.Error -> {

                            _eventFlow.emit(
                                LiveClassFeedbackUIEvent.ShowSnackbar(
                                    result.readNotificationByIdResult?.uiText ?: UiText.unknownError()
                                )
                            )
                            _notificationsState.value =
                                notificationsState.value.copy(isLoading = false)

                        }

                        else -> {}

                    }
                }
            }
        }
    }
}
