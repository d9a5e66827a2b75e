/*
 * Supplies a fresh Compose state that starts at false, so the Next button begins disabled.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EnableNextButtonState: () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
