package apps.sellaro.selflearnv21.homePageOrderIntegration.repository

import android.util.Log
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderApiResponse
import apps.sellaro.selflearnv21.utils.Resource
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

class OrderRepositoryImp(
    private val pelroRexApi: PelroRexApi
) :OrderRepository{
    /**
     * Returns Success unless cancelled: a reply with no entries, or any other thrown exception, yields the
     * built-in order instead of an error.
     */
    override suspend fun getWidgetOrders(): Resource<OrderApiResponse> {
        return try {
            // Any failure of the call falls back to the built-in widget order
            val  result = pelroRexApi.getWidgetOrders()
            // A reply whose data list is null or empty counts as missing and is replaced
            // whole.
            Resource.Success(data = if (result.orderData.isNullOrEmpty()) {
                staticOrderApiResponseLists
            } else {
                result
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Log.d("exceptionIOException","" + e.message)
            Resource.Success(staticOrderApiResponseLists)
        } catch (e: HttpException) {
            Log.d("exceptionHttpException","" + e.message)
            Resource.Success(staticOrderApiResponseLists)
        } catch (e: Exception) {
            Log.d("exceptionException","" + e.message)
            Resource.Success(staticOrderApiResponseLists)
        }
    }
}
