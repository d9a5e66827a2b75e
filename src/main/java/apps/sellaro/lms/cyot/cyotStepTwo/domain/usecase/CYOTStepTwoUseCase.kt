/*
 * Wraps the GetCYOTStepTwoUseCase instance in a data class holder.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.domain.usecase

data class CYOTStepTwoUseCase constructor(
    val getCYOTStepTwoUseCase: GetCYOTStepTwoUseCase
)
