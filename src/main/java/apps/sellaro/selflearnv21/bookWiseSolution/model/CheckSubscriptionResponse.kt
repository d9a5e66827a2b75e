/*
 * Carries a subscription check result: a subscribed flag and optional book ids.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

data class CheckSubscriptionResponse(
    val book_ids: List<Int>? = ArrayList(),
    val subscribed: Boolean
)
