/*
 * Suspending source of the widget order reply, wrapped in a Resource for callers.
 */
package apps.sellaro.selflearnv21.homePageOrderIntegration.repository

import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderApiResponse
import apps.sellaro.selflearnv21.utils.Resource

interface OrderRepository {
    suspend fun getWidgetOrders() : Resource<OrderApiResponse>
}
