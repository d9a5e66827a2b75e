/*
 * Click callback that hands the captured schedule to onItemClick first, then calls
 * checkPaymentStatusAndNavigateToZoom on the landing view model, in that order.
 */
package apps.sellaro.lms.landingPage.presentation

import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData

class ScheduleItemClick(
    private val onItemClick: (ScheduleData) -> Unit,
    private val selectedLiveClassScheduleData: ScheduleData,
    private val landingScreenViewModel: LandingScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        onItemClick(selectedLiveClassScheduleData)
        landingScreenViewModel.checkPaymentStatusAndNavigateToZoom()
    }
}
