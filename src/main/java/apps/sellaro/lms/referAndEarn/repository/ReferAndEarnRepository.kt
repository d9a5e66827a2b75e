/*
 * Declares the referral lookup, whose result comes wrapped in a Resource.
 */
package apps.sellaro.lms.referAndEarn.repository

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.referAndEarn.model.ReferAndEarnResponse

interface ReferAndEarnRepository {
    suspend fun getUserReferral(userId: Int, userName: String): Resource<ReferAndEarnResponse>
}
