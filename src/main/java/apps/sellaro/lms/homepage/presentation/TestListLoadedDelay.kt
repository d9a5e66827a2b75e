/*
 * Marks the test list as loaded after suspending for 500 milliseconds.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun testListLoadedDelay(testListLoaded: MutableState<Boolean>) {
    delay(500)
    testListLoaded.value = true
}
