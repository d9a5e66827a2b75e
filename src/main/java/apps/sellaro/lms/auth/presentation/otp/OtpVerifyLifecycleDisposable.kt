/*
 * Returned from a DisposableEffect, it detaches a lifecycle observer when the effect leaves
 * composition or its keys change.
 */
package apps.sellaro.lms.auth.presentation.otp

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Auth module: Disposable for lifecycle observer in OTP verification. */
class OtpVerifyLifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // Must be the same observer instance that was added, or the removal has no effect.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
