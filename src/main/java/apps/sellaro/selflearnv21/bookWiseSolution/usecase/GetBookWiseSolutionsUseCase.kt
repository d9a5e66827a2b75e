/*
 * Bundles a GetLikeByQuesIdUseCase as a single data-class property.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.usecase

data class GetBookWiseSolutionsUseCase(
    val getLikeByQuesIdUseCase: GetLikeByQuesIdUseCase
)
