/*
 * Acts as a Void? callback whose argument is ignored: it empties imagepath, then branches on the
 * reply text given at construction.
 */
package com.sellaro.doubt.aiservice

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ProfanityResultC(
    private val activity: AiServiceActivity,
    private val profanitytext: String
) : (Void?) -> Unit {
    override fun invoke(returnVoid: Void?) {
        activity.imagepath = ""
        // Match is exact; any other text does nothing more.
        if (profanitytext == "Not Yet") {
            activity.showisdoubtsolvedialog = false
        } else if (profanitytext == "Yes I could solve it") {
            activity.showisdoubtsolvedialog = false
            // SolvedDelayC only posts yesmydoubtsolved to run two seconds later.
            activity.lifecycleScope.launch {
                SolvedDelayC(activity).invoke()
            }
        }
    }
}
