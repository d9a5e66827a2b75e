/*
 * A singleton holding a log tag and a check function that always returns true.
 */
package apps.sellaro.lms.search.utils

object CheckLiveClassSubscriptions {

    val TAG = "CheckLiveClassSubscriptions"

    fun verifySearchLcSubscription() = true
}
