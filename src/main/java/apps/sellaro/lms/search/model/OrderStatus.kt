/*
 * Order status record whose id is required and whose four text fields may be null.
 */
package apps.sellaro.lms.search.model

data class OrderStatus(
    val id: Int,
    val code: String?,
    val description: String?,
    val paymentPartner: String?,
    val message: String?
)
