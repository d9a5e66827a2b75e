/*
 * Lets a plain () -> Unit callback open the support dialer.
 */
package apps.sellaro.lms.auth.presentation.login

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DialAction(
    private val scope: CoroutineScope,
    private val context: Context
) : () -> Unit {

    override fun invoke() = invokeDial()

    fun invokeDial() {
        // dialSupport is a suspend function, so it runs in a coroutine launched here, and
        // invokeDial returns without waiting for it.
        scope.launch {
            dialSupport(context = context)
        }
    }
}
