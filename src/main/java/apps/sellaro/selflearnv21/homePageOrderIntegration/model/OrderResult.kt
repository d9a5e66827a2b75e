/*
 * Holds one Resource of an order reply; it defaults to null.
 */
package apps.sellaro.selflearnv21.homePageOrderIntegration.model

import apps.sellaro.selflearnv21.utils.Resource

data class OrderResult (
    val orderResult : Resource<OrderApiResponse>?=null
    )
