/*
 * Bundles the college test use case into a single data class holder.
 */
package apps.sellaro.lms.test.usecase

data class TestUseCase(
    val getTestUseCase: GetTestUsecase_test
)
