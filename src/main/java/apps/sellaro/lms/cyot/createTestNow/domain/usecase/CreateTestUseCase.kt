/*
 * Groups the create-test use cases so that one object can be injected.
 */
package apps.sellaro.lms.cyot.createTestNow.domain.usecase

data class CreateTestUseCase(
    val postCreateTestUseCase: PostCreateTestUseCase,
)
