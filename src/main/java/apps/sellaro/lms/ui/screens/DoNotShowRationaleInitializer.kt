/*
 * Returns a new MutableState starting at false on every call, in the shape of an initializer
 * lambda.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DoNotShowRationaleInitializer : (() -> MutableState<Boolean>) {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
