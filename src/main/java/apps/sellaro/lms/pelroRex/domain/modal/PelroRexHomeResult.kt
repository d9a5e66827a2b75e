package apps.sellaro.lms.pelroRex.domain.modal

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.selflearnv21.video.model.BooksResponse
import com.pelrorex.ui.dashboard.model.VideosResponse

/**
 * What one self-learn home use case returns: each use case sets only its own result, and the
 * others stay null.
 */
data class PelroRexHomeResult(
    val result: Resource<SelfLearHomeResponse>? = null,
    val booksResult: Resource<BooksResponse>? = null,
    val continueLearnVideosResult: Resource<VideosResponse>? = null,
    val recommendedVideoResults: Resource<VideosResponse>? = null,
    val videoDataResults: Resource<VideosResponse>? = null,
    val playListsVideoResult: Resource<PlaylistsResponse>? = null
)
