/*
 * Suspend callback that conceals the wrapped backdrop scaffold, suspending while the back layer
 * animates to its concealed position.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.BackdropScaffoldState
import kotlinx.coroutines.CoroutineScope

internal class NoMajorEventsConcealBackdrop(
    private val backdropScaffoldState: BackdropScaffoldState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        backdropScaffoldState.conceal()
    }
}
