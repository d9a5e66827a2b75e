/*
 * Suspends the calling coroutine for three seconds without blocking its thread.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation

import kotlinx.coroutines.delay

internal suspend fun waitThreeSeconds() {
    delay(3000)
}
