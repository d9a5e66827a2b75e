/*
 * Exposes one WebEngage analytics handle, fetched when this object first loads and then reused.
 */
package apps.sellaro.lms.webengage

import com.webengage.sdk.android.Analytics
import com.webengage.sdk.android.WebEngage

object WEEvent {
    private val weAnalytics: Analytics = WebEngage.get().analytics()

    fun getAnalytics(): Analytics {
        return weAnalytics
    }
}
