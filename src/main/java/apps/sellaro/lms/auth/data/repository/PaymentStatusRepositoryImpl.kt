package apps.sellaro.lms.auth.data.repository

import android.content.SharedPreferences
import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.auth.data.remote.response.PaymentStatusResponse
import apps.sellaro.lms.auth.domain.repository.PaymentStatusRepository
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.Util
import java.io.IOException
import retrofit2.HttpException

/**
 * Asks the LMS whether the student's digital fee is paid and stores the answer in the
 * digital_fee_paid preference that the fee checks read. A failed call leaves the stored value as
 * it was.
 */
class PaymentStatusRepositoryImpl(
    private val lmsApi: LMSApi,
    private val sharedPreferences: SharedPreferences
) : PaymentStatusRepository {

    override suspend fun paymentStatus(): Resource<PaymentStatusResponse> {
        return try {
            val response = lmsApi.studentPaymentStatus()
            sharedPreferences.edit().putBoolean(Constants.DIGITAL_FEE_PAID, response.status).apply()
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }
}
