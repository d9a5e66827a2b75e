/*
 * Flow collector for step-two events. A ShowSnackBar event becomes a long toast whose text is
 * resolved against the held context, and any other event is ignored.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import android.content.Context
import android.widget.Toast
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.cyot.cyotStepTwo.presentation.CYOTStepTwoEvents
import kotlinx.coroutines.flow.FlowCollector

class ShowSnackBarCollector (
    private val context: Context
):FlowCollector<CYOTStepTwoEvents> {
    override suspend fun emit(value: CYOTStepTwoEvents) {
        if (value is CYOTStepTwoEvents.ShowSnackBar)
            Toast.makeText(
                context,
                value.uiText.asString(context),
                Toast.LENGTH_LONG
            ).show()
    }
}
