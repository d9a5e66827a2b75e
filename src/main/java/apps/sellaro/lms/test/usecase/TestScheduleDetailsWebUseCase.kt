/*
 * Bundles the date-range schedule details use case into a single data class holder.
 */
package apps.sellaro.lms.test.usecase

data class TestScheduleDetailsWebUseCase(
    val getTestScheduleDetailsWebUseCase: GetScheduleDetailsWebUseCase
)
