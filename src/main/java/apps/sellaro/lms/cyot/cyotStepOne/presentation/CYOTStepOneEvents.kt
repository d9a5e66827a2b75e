/*
 * Events that the step-one screen sends to the view model's onEvent.
 */
package apps.sellaro.lms.cyot.cyotStepOne.presentation

sealed class CYOTStepOneEvents {
    object GetStepOne : CYOTStepOneEvents()
    data class GetCYOTStepOne(val examId: String, val userId: String) : CYOTStepOneEvents()
}
