/*
 * Read-only Retrofit GET calls for learning content, each keyed by user, exam and grade ids sent
 * as query parameters, with some adding a playlist type, title or subject. The interface holds no
 * state, so the caller supplies every identifier again on each call.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.pelroRex.domain.modal.PlaylistsResponse
import apps.sellaro.lms.pelroRex.domain.modal.SelfLearHomeResponse

import apps.sellaro.selflearnv21.video.model.BooksResponse
import com.pelrorex.ui.dashboard.model.VideosResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface PelroRexApi {

    @GET("api/selflearn/v2/getUserSubjectsPerExam")
    suspend fun getSubjectsPerExam(
        @Query("userId") userId: String,
        @Query("examId") examId: String,
        @Query("gradeId") gradeId: String
    ): SelfLearHomeResponse

    /**
     * Paths starting with a slash resolve from the host root and drop any path in the base URL,
     * unlike the relative paths of getSubjectsPerExam and getContinueLearnVideos.
     */
    @GET("/api/pelrorex/v2/playlists")
    suspend fun getPlaylists(
        @Query("examId") examId:String,
        @Query("playListTypeId") playListTypeId:Int,
        @Query("userId") userId:String,
        @Query("gradeId") gradeId:String
    ) : PlaylistsResponse


    @GET("api/learn/video/continueLearn")
    suspend fun getContinueLearnVideos(
        @Query("userId") userId: String,
        @Query("examId") examId: String,
        @Query("gradeId") gradeId: String
    ): VideosResponse

    @GET("api/pelrorex/recommendedVideos")
    suspend fun getRecommendedVideos(
        @Query("userId") userId: String,
        @Query("examId") examId: String,
        @Query("gradeId") gradeId: String
    ): VideosResponse

    /**
     * playListTypeId is a String here but an Int in getPlaylists; Retrofit writes both as the same
     * query text, e.g. 3 becomes playListTypeId=3.
     */
    @GET("/api/pelrorex/v2/playlist")
    suspend fun getKuyBoxPlaylist(
        @Query("userId") userId: String,
        @Query("examId") examId: String,
        @Query("gradeId") gradeId: String,
        @Query("playListTitleName") playListTitleName: String,
        @Query("playListTypeId") playListTypeId: String
    ): VideosResponse

    @GET("/api/pelrorex/book")
    suspend fun getBooksForSubject(
        @Query("examId") examId: String,
        @Query("gradeId")gradeId: String,
        @Query("subjectId") subjectId: String,
        @Query("userId") userId: String
    ): BooksResponse

}
