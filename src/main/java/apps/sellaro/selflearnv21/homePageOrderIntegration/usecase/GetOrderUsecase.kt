/*
 * Wraps the repository's widget orders in an OrderResult; operator invoke lets a coroutine call an
 * instance directly.
 */
package apps.sellaro.selflearnv21.homePageOrderIntegration.usecase

import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderResult
import apps.sellaro.selflearnv21.homePageOrderIntegration.repository.OrderRepository

class GetOrderUsecase(private val orderRepository: OrderRepository) {

    suspend operator fun invoke(
    ): OrderResult {
        return OrderResult(orderRepository.getWidgetOrders())
    }
}
