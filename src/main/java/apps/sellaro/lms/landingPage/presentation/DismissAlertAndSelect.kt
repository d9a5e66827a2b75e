/*
 * Click handler that closes the fee-not-paid alert and records the given live class as selected,
 * writing both into Compose state owned by the caller.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData

/**
 * Dismiss fee alert & select the given live class.
 */
internal class DismissAlertAndSelect(
    private val item: ScheduleData,
    private val showFeeNotPaidAlert: MutableState<Boolean>,
    private val selectedLiveClassData: MutableState<ScheduleData?>,
) : () -> Unit {
    override fun invoke() {
        showFeeNotPaidAlert.value = false
        selectedLiveClassData.value = item
    }
}
