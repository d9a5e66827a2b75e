/*
 * Holds the NEET or JEE solution video list and steps through it for playback, keeping only an
 * index into the list. examName is read from the navigation arguments but does not pick the list.
 * examsList stays empty until getNeetSolutionList or getJeeSolutionList is called.
 */
package apps.sellaro.lms.viewSolutions.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.viewSolutions.domain.usecase.LocalVideos
import apps.sellaro.lms.viewSolutions.domain.usecase.NeetVideos
import apps.sellaro.lms.viewSolutions.domain.usecase.JeeVideos

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList

import javax.inject.Inject

@HiltViewModel
class VideosSolutionsViewModel @Inject constructor(
    private val videoSolutionsUsecase: VideoSolutionsUsecase,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val examName: MutableState<String?> = mutableStateOf(savedStateHandle.get("examName"))
    var examsList = ArrayList<LocalVideos>()

    fun getNeetSolutionList(): ArrayList<LocalVideos> {
        examsList = NeetVideos()
        return NeetVideos()
    }

    fun getJeeSolutionList(): ArrayList<LocalVideos> {
        examsList = JeeVideos()
        return JeeVideos()
    }

    /**
     * Starts at 0, so the first video returned is examsList[1].
     */
    var currentVideo = 0

    /**
     * Advances currentVideo and returns that entry. Past the end it restores the index and returns
     * null, and a value of -1 disables it.
     */
    fun getNextVideoToPlay(): LocalVideos? {
        if (currentVideo != -1) {
            currentVideo++
            return if (currentVideo < examsList.size)
                examsList[currentVideo]
            else {
                currentVideo--
                null
            }
        }
        return null
    }

}
