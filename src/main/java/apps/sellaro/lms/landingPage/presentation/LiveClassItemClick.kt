/*
 * Click handler for a live-class list item: it always runs onItemClick first, then either joins an
 * ongoing class through the payment check or opens the bottom sheet.
 */
package apps.sellaro.lms.landingPage.presentation

import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData

internal class LiveClassItemClick(
    private val onItemClick: () -> Unit,
    private val item: ScheduleData?,
    private val landingScreenViewModel: LandingScreenViewModel,
    private val openBottomSheet: () -> Unit

) : () -> Unit {
    override fun invoke() {
        onItemClick()
        // A null item or status never equals "ongoing", so it opens the sheet.
        if (item?.classStatus.equals("ongoing"))
            landingScreenViewModel.checkPaymentStatusAndNavigateToZoom()
        else openBottomSheet()
    }

}
