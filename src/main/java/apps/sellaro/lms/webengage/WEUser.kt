/*
 * Exposes one WebEngage user handle, fetched once and then reused.
 */
package apps.sellaro.lms.webengage

import com.webengage.sdk.android.User
import com.webengage.sdk.android.WebEngage

object WEUser {
    private val weUser: User = WebEngage.get().user()
    fun getUser(): User {
        return weUser
    }
}
