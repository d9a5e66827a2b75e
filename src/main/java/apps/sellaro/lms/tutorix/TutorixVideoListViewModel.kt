/*
 * Hilt-injected ViewModel that holds a LocalVideos list, filled once from tutorixVideos() while it
 * is being built. It also exposes sharedPreferences and sessionManager as public properties.
 */
package apps.sellaro.lms.tutorix

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.viewSolutions.domain.usecase.LocalVideos
import apps.sellaro.lms.viewSolutions.domain.usecase.tutorixVideos

import javax.inject.Inject

@HiltViewModel
class TutorixVideoListViewModel @Inject constructor(
    private val videoSolutionsUsecase: VideoSolutionsUsecase,
    val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Starts empty and is replaced in init, so callers see the tutorixVideos() list after
     * construction. As a var, it can be reassigned later.
     */
    var examsList: List<LocalVideos> = emptyList()

    init {
        examsList = tutorixVideos()
    }


}
