/*
 * Requests the goal-setting screen can raise; being sealed, a when over them can be exhaustive,
 * and only GetSubjectsPerExamEvent and SaveSnackBarAction carry data, while the rest are singleton
 * objects.
 */
package apps.sellaro.selflearnv21.GoalSetting.presentation

sealed class SliderDataEvent{
    data object GetIsGoalApplicable: SliderDataEvent()
    data object GetSliderData: SliderDataEvent()
    data class GetSubjectsPerExamEvent(val tenantId: Int,
                                       val subTenant: Int,
                                       val examId: Int,
                                       val status:String): SliderDataEvent()
    data class SaveSnackBarAction(val userGoalId: Int, val interaction: String): SliderDataEvent()
    data object UamToCmsEvent: SliderDataEvent()
}
