/*
 * Declares a single suspending call that takes no arguments and returns a Resource of
 * PaymentStatusResponse.
 */
package apps.sellaro.lms.auth.domain.repository

import apps.sellaro.lms.auth.data.remote.response.PaymentStatusResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository

@Repository
interface PaymentStatusRepository {
    suspend fun paymentStatus() : Resource<PaymentStatusResponse>

}
