/*
 * Declares suspending data calls that fetch subjects, books, video lists and playlists, each
 * scoped by user, exam and grade ids. Results come back wrapped in Resource, so callers branch on
 * success or error rather than receiving the raw response type.
 */
package apps.sellaro.lms.pelroRex.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.pelroRex.domain.modal.PlaylistsResponse
import apps.sellaro.lms.pelroRex.domain.modal.SelfLearHomeResponse
import apps.sellaro.selflearnv21.video.model.BooksResponse
import com.pelrorex.ui.dashboard.model.VideosResponse

interface PelroRexRepository {
    suspend fun getSubjectsPerExam(
        userId: String,
        examId: String,
        gradeId: String
    ): Resource<SelfLearHomeResponse>

    suspend fun getBooksForSubject(
        examId: String,
        gradeId: String,
        subjectId: String,
        userId: String
    ): Resource<BooksResponse>

    suspend fun getContinueLearnVideos(
        userId: String,
        examId: String,
        gradeId: String
    ): Resource<VideosResponse>

    suspend fun getRecommendedVideos(
        userId: String,
        examId: String,
        gradeId: String
    ): Resource<VideosResponse>

    /**
     * Besides the shared ids, this call also takes a playlist title and a playlist type id passed
     * as a String.
     */
    suspend fun getKuyBoxPlaylist(
        userId: String,
        examId: String,
        gradeId: String,
        playListTitleName: String,
        playListTypeId: String
    ): Resource<VideosResponse>

    /**
     * Here the playlist type id is an Int, unlike the String in getKuyBoxPlaylist.
     */
    suspend fun getPlaylists(
        examId: String,
        playListTypeId: Int,
        userId: String,
        gradeId: String
    ): Resource<PlaylistsResponse>
}
