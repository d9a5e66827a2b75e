/*
 * Bundles three use cases so callers can receive them as one dependency.
 */
package apps.sellaro.selflearnv21.home.usecase

data class HomeUsecase(
    val getVideoRecommendations: GetRecommendedVideosUsecase,
    val getContinueLearnVideosUsecase: GetContinueLearnVideosUsecase,
    val getPuzzlesList: GetPuzzlesListUsecase
)
