/*
 * Builds a no-argument click callback that starts the support dial effect in the given coroutine
 * scope, since that effect is declared suspend.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DialSupportClick(
    private val scope: CoroutineScope,
    private val context: Context
) : () -> Unit {

    override operator fun invoke() {
        scope.launch { DialSupportEffect(context)() }
    }
}
