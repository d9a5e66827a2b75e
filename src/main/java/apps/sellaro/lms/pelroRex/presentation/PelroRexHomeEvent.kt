/*
 * Defines the closed set of home-screen requests as a sealed hierarchy, so a `when` over
 * PelroRexHomeEvent can be exhaustive without an else branch. Requests without parameters are
 * singleton objects, and the rest are data classes that carry ids and a network flag.
 */
package apps.sellaro.lms.pelroRex.presentation

import com.pelrorex.model.repository.SubjectRepository

sealed class PelroRexHomeEvent {

    object GetExamList : PelroRexHomeEvent()

    /**
     * This is the only event that carries a SubjectRepository instance, so its equals and hashCode
     * also depend on that object.
     */
    data class GetSubjectsPerExamEvent(
        val userId: String,
        val examId: String,
        val gradeId: String,
        val subjectRepository: SubjectRepository,
        val isNetworkAvailable: Boolean
        ) :
        PelroRexHomeEvent()


    data class GetVideoRecommendations(
        val userId: String,
        val examId: String,
        val gradeId: String,
        val isNetworkAvailable: Boolean
        ) :
        PelroRexHomeEvent()

    data class GetContinueLearnVideos(
        val userId: String,
        val examId: String,
        val gradeId: String,
        val isNetworkAvailable: Boolean
    ) :
        PelroRexHomeEvent()

    object GetUserDtoFromFromSessionManager : PelroRexHomeEvent()

    data class GetBooksForSelectedSubject(
        val examId: String,
        val gradeId: String,
        val subjectId: String,
        val userId: String
    ) :
        PelroRexHomeEvent()

    /**
     * playListTypeId is an Int here, while both box events below take it as a String.
     */
    data class GetPlaylistsVideos(
        val examId: String,
        val playListTypeId: Int,
        val userId: String,
        val gradeId: String,
        val isNetworkAvailable: Boolean
        ) :
        PelroRexHomeEvent()

    /**
     * This has the same fields as GetPuzzlesBoxVideos, so a handler tells the two apart only by
     * subclass.
     */
    data class GetKyuBoxVideos(
        val userId: String,
        val examId: String,
        val gradeId: String,
        val playListTitleName: String,
        val playListTypeId: String,
        val isNetworkAvailable: Boolean
    ) :
        PelroRexHomeEvent()

    data class GetPuzzlesBoxVideos(
        val userId: String,
        val examId: String,
        val gradeId: String,
        val playListTitleName: String,
        val playListTypeId: String,
        val isNetworkAvailable: Boolean
    ) :
        PelroRexHomeEvent()

    data  class IsTestIsOngoing(val isNetworkAvailable: Boolean): PelroRexHomeEvent()
}
