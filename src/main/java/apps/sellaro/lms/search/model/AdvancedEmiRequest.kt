/*
 * Carries an EMI payment request's order amounts, discounts, GST and paid totals, and order ids.
 * The gateway code, transaction type, platform and lsq fields have defaults, so callers may omit
 * them.
 */
package apps.sellaro.lms.search.model

data class AdvancedEmiRequest(
    val amountAfterDiscount: Float,
    val discountAmount: Float,
    val discountCode: String,
    val modeofPayment: String,
    val orderAmount: Float,
    val orderId: Long,
    val payConditionDiscountAmount: Float,
    val payConditionDiscountper: Float,
    val paymentGatewayCode: String = "RAZORPAY",
    val totalGstAmount: Float,
    val totalPaidAmount: Float,
    val transactionType: String = "Domestic",
    val unitPrice: Float,
    val userOrderMasterId: Long,
    val userPlatform: String? = "android",
    val lsq: Boolean = false,
)
