/*
 * Contract for fetching a user's status, wrapped in Resource so callers handle success and error
 * alike.
 */
package apps.sellaro.lms.cq.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.cq.response.CompeteQuotientResponse

interface CqRepository {
    suspend fun getUserStatus(orgUserIdType: String, orgUserIdValue: String): Resource<CompeteQuotientResponse>
}
