/*
 * Loads the user's profile for the profile screen and exposes it as Compose state. Construction
 * reads two stored preference values and at once starts the fetch. The fetch raises a loading
 * flag, calls the profile use case, and stores the returned profile on success. On error it sends
 * a snackbar event through a shared flow, then resets the state to defaults with loading cleared.
 * The screen renders from profileState and collects eventFlow for one-shot messages.
 */
package apps.sellaro.lms.profile.presentation

import android.app.Application
import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.profile.domain.model.MyProfileResponse
import apps.sellaro.lms.profile.domain.usecase.ProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyProfileViewModel @Inject constructor(
    private val applicationContext: Application,
    private val allProfileUseCase: ProfileUseCase,
    sharedPreferences: SharedPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel(){
    /**
     * Read once at construction, so this instance never sees later changes to the preference.
     */
    val admNo: String? = sharedPreferences.getString("adm_no","")
    /**
     * Holds -1 when no image id has been stored.
     */
    val profileImageId: Int = sharedPreferences.getInt("selected_profile_image_id",-1)
    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped rather
     * than kept for a later collector.
     */
    private val _eventFlow = MutableSharedFlow<MyProfileUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()
    private val _myProfileState = mutableStateOf(MyProfileState())
    val profileState: State<MyProfileState> = _myProfileState


    init {
        // onEvent is private, so this init call is the only path that starts the fetch.
        onEvent(MyProfileEvent.GetUserDetails)
    }

    private fun onEvent(event: MyProfileEvent) {
        when (event) {
            MyProfileEvent.GetUserDetails -> {
                viewModelScope.launch {
                    // The flag is raised before the suspending call, so the screen can show
                    // loading while the use case runs.
                    _myProfileState.value = _myProfileState.value.copy(
                        isUserDetailsLoading = true
                    )
                    val result = allProfileUseCase()
                    // Any other Resource outcome leaves isUserDetailsLoading at true.
                    when (result.result) {
                        is Resource.Success -> {
                            // Success data must be a MyProfileResponse; the cast throws on any
                            // other type, including null.
                            _myProfileState.value = _myProfileState.value.copy(
                                isUserDetailsLoading = false,
                                userDetailsDto = result.result.data as MyProfileResponse
                            )
                        }
                        is Resource.Error -> {
                            // emit can suspend until collectors take the snackbar, so isUserDetailsLoading
                            // stays true until then.
                            _eventFlow.emit(
                                MyProfileUIEvent.ShowSnackbar(
                                    uiText = result.result.uiText ?: UiText.unknownError()
                                )
                            )
                            // This builds a fresh default state instead of a copy, so any profile
                            // loaded earlier is discarded.
                            _myProfileState.value = MyProfileState(isUserDetailsLoading = false)
                        }
                        else -> Unit
                    }
                }
            }
            else -> Unit
        }
    }
}
