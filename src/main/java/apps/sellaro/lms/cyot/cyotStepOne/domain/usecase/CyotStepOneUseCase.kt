/*
 * Groups the step-one use cases into one injectable holder.
 */
package apps.sellaro.lms.cyot.cyotStepOne.domain.usecase

data class CyotStepOneUseCase(
    val getCyotStepOneUseCase: GetCyotStepOneUseCase
)
