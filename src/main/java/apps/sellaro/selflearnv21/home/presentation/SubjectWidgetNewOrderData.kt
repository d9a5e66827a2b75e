/*
 * A zero-argument factory that returns a new default OrderData on each call.
 */
package apps.sellaro.selflearnv21.home.presentation

import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderData

private object SubjectWidgetNewOrderData : Function0<OrderData> {
  override fun invoke(): OrderData {
    return OrderData()
  }
}
