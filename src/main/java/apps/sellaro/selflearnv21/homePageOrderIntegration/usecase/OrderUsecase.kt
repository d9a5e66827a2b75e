/*
 * Data class with one property, getOrderUsecase, which gives it generated equals, hashCode,
 * toString and copy.
 */
package apps.sellaro.selflearnv21.homePageOrderIntegration.usecase

data class OrderUsecase(
    val getOrderUsecase: OrderUsecase
)
