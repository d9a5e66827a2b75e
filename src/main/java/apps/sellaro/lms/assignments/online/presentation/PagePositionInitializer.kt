/*
 * Creates a fresh page-position state that starts at zero.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

val PagePositionInitializer: () -> MutableState<Int> = {
     mutableStateOf(0)
 }
