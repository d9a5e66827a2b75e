/*
 * Suspending action that calls onClose on each invocation and ignores the scope.
 */
package apps.sellaro.lms.ui.util

import kotlinx.coroutines.CoroutineScope

class FeeNotPaidAlertCloseSecond(val onClose: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onClose()
    }
}
