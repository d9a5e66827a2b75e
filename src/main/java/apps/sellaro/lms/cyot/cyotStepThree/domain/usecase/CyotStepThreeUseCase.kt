/*
 * Groups the step-three fetch and validation use cases into one injectable value.
 */
package apps.sellaro.lms.cyot.cyotStepThree.domain.usecase

data class CyotStepThreeUseCase(
    val getCyotStepThreeUseCase: GetCyotStepThreeUseCase,
    val postValidateStudentOwnTestUseCase: PostValidateStudentOwnTestUseCase
)
