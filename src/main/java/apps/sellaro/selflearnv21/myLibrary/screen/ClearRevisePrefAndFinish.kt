/*
 * Blanks the stored "revise_end_dest" preference value, then finishes the given activity, in that
 * order.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.app.Activity
import apps.sellaro.selflearnv21.utils.SLSharedPreference

class ClearRevisePrefAndFinish(private val context: Activity): () -> Unit {
    override fun invoke() {
        SLSharedPreference.setKeyValuePair(Pair("revise_end_dest",""))
        context.finish()
    }
}
