/*
 * Hilt view model that loads a how-to video playlist for the stored user and exposes it through
 * Compose state. Loading begins from init, so every new instance requests the playlist at once.
 * onEvent launches the call on viewModelScope, sets isLoading, passes the user id to the use case
 * as a string, and copies the result into the state.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import android.content.SharedPreferences
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.assessments.domain.usecase.HowToVideosState
import apps.sellaro.lms.assessments.domain.usecase.VideoPlaylistResponse
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoPlaylistUseCases
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.ui.screens.HowToVideosEvents

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
public class HowToVideoViewModel @Inject constructor
    (
    private val videoPlaylistUseCases: VideoPlaylistUseCases,
    val sharedPreferences: SharedPreferences,
    ) : ViewModel() {
    var onlineAssessmentsStateMutableLiveData: MutableLiveData<HowToVideosState>? =null
    private val _howToVideosState: MutableState<HowToVideosState> = mutableStateOf(HowToVideosState())
    val howToVideosState: State<HowToVideosState> = _howToVideosState
    // Read once at construction; with no stored user_id this is -1, which is then sent as "-1".
    val userId = sharedPreferences.getInt("user_id", -1)

    init {
        // userId is already set here because property initialisers above run in declaration order
        // before this block.
        onEvent(HowToVideosEvents.GetHowtoVideos)
    }

    fun onEvent(event: HowToVideosEvents) {
        when (event) {
            is HowToVideosEvents.GetHowtoVideos -> {
                viewModelScope.launch {
                    // Using copy keeps any earlier playlist in place while the loading flag is
                    // shown.
                    _howToVideosState.value = howToVideosState.value.copy(isLoading = true)
                    val response = videoPlaylistUseCases.invoke(userId.toString())
                    when (val res = response.getVideoPlaylistResult)
                    {
                        is Resource.Success -> {
                            _howToVideosState.value = _howToVideosState.value.copy(isLoading = false)
                            // A Success carrying null data stores null as the playlist.
                            _howToVideosState.value = _howToVideosState.value.copy(
                                videoPlaylistResponse = res.data as VideoPlaylistResponse?
                            )
                            Log.d("videoPlaylistResponse", "" + res.data)
                        }
                        is Resource.Error -> {
                            // On error only the loading flag is cleared, so any earlier playlist
                            // stays in state.
                            _howToVideosState.value = howToVideosState.value.copy(isLoading = false)
                        }
                        else -> {}
                    }
                }
            }
            else -> {

            }
        }
    }


}
