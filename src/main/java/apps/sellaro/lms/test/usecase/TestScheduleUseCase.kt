/*
 * Bundles the single-date test schedule use case into a single data class holder.
 */
package apps.sellaro.lms.test.usecase

data class TestScheduleUseCase(
    val getTestScheduleUseCase: GetTestScheduleUseCase
    )
