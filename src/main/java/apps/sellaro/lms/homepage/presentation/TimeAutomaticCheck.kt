/*
 * Builds a callback that rereads OfflineTestAttemptUtils.isTimeAutomatic(context) on every call
 * and writes the result into isTimeAutomatic, instead of reading it once when built.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils

fun timeAutomaticCheck(
    context: Context,
    isTimeAutomatic: MutableState<Boolean>
): () -> Unit =
    {
        isTimeAutomatic.value = OfflineTestAttemptUtils.isTimeAutomatic(context)
    }
