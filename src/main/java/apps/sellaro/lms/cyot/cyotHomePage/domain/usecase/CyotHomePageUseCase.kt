/*
 * Bundles the home-page fetch use case into one injectable holder.
 */
package apps.sellaro.lms.cyot.cyotHomePage.domain.usecase

data class CyotHomePageUseCase(
    val getCyotHomePageUseCase: GetCyotHomePageUseCase
)
