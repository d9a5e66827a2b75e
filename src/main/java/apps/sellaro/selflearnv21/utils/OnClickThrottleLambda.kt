/*
 * Throttles a click handler so it runs at most once per second, keeping the last accepted click
 * time in a caller-supplied LongRef.
 */
package apps.sellaro.selflearnv21.utils

import kotlin.jvm.internal.Ref

internal class OnClickThrottleLambda(
    private val latest: Ref.LongRef,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - latest.element >= 1000L) {
            onClick()
            latest.element = currentTime
        }
    }

}
