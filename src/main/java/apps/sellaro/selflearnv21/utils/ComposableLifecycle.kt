/*
 * Forwards each lifecycle event of a LifecycleOwner to a callback while the composable is
 * composed, by registering an observer inside a disposable effect.
 */
package apps.sellaro.selflearnv21.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls onEvent with each lifecycle event of lifecycleOwner while this is composed.
 */
@Suppress("DEPRECATION")
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The block's result is the disposal that runs when the owner changes or this leaves
        // composition.
        ComposableLifecycleDisposable(lifecycleOwner, observer)
    }
}
