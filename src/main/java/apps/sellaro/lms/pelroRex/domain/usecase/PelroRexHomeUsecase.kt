/*
 * Groups six use cases into one value so they can be passed together as a single dependency; as a
 * data class, it compares them by equality.
 */
package apps.sellaro.lms.pelroRex.domain.usecase

data class PelroRexHomeUsecase(
    val getSubjectsPerExamUsecase: GetSubjectsPerExamUsecase,
    val getVideoRecommendations: GetRecommendedVideosUsecase,
    val getContinueLearnVideosUsecase: GetContinueLearnVideosUsecase,
    val getKyuBoxVideoUsecase: GetKyuBoxVideoUseCase,
    val getBooksForSubjectUsecase: GetBooksForSubjectUsecase,
    val getPlaylistsUseCase: GetPlaylistsUseCase,
)
