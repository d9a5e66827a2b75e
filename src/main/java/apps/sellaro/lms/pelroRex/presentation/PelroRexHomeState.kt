package apps.sellaro.lms.pelroRex.presentation

import apps.sellaro.lms.pelroRex.domain.modal.IsStudentInATestResponse
import apps.sellaro.lms.pelroRex.domain.modal.PlaylistsResponse
import apps.sellaro.lms.pelroRex.domain.modal.SelfLearHomeResponse

import com.pelrorex.common.model.entity.UserDto
import apps.sellaro.selflearnv21.video.model.BooksResponse
import com.pelrorex.ui.dashboard.model.VideosResponse
import com.pelrorex.ui.subjects.model.Subject

/**
 * Every field has a default, so PelroRexHomeState() is a valid starting state. subjectsStoring
 * alone starts true. A null list stays distinct from an empty one. isTestOngoingTrue is a var, so
 * it can change without copy() and is not seen by earlier copies' equality checks.
 */
data class PelroRexHomeState(
    val loading: Boolean = false,
    val isBooksLoading: Boolean = false,
    val subjectsStoring: Boolean = true,
    val pelroRexHomeResponse: SelfLearHomeResponse? = null,
    val subjects: List<Subject>? = null,
    val examList: List<UserDto.Exam>? = null,
    val userDto: apps.sellaro.lms.auth.data.remote.response.UserDto? = null,
    val continueLearnVideos: VideosResponse? = null,
    var isTestOngoingTrue: IsStudentInATestResponse? = null,
    val booksResponse: BooksResponse? = null,
    val playlistsResponse: PlaylistsResponse? = null,
    val isPlaylistsLoading: Boolean = false
)
