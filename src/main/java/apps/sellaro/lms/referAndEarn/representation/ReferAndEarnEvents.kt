/*
 * Holds the single action the view model's onEvent handles: fetching referral data.
 */
package apps.sellaro.lms.referAndEarn.representation

sealed class ReferAndEarnEvents {
    data class GetReferAndEarn(val userId: Int, val userName: String) : ReferAndEarnEvents()
}
