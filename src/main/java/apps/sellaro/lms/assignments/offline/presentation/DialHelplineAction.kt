/*
 * Acts as a plain callback that opens the phone dialer with a fixed number, launched in the given
 * scope.
 */
package apps.sellaro.lms.assignments.offline.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DialHelplineAction(
    private val scope: CoroutineScope,
    private val context: Context
): () -> Unit {
    override fun invoke() {
        scope.launch {
            // ACTION_DIAL leaves placing the call to the user.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:5550100")
            context.startActivity(intent)
        }
    }
}
