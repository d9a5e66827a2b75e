/*
 * Holds one order's amounts, identifiers, dates and flags as an immutable value with no logic of
 * its own; every field is a non-null val, so each must be supplied at construction.
 */
package apps.sellaro.lms.search.model

/**
 * Data class equality covers every constructor field, so two orders sharing an id but differing in
 * any amount compare unequal.
 */
data class UserOrder(
    val amountAfterDiscount: Double,
    val amountPreGst: Double,
    val applicantPhoneNo: String,
    val batchId: String,
    val createdDate: Long,
    val discountAmount: Double,
    val extDays: Int,
    val extOrderId: Int,
    val gatewayOrderCreatedDate: Long,
    val gatewayOrderId: String,
    val gatewayOrderReceipt: String,
    val id: Long,
    val isdCode: String,
    val leadId: Int,
    val notes: String,
    val orderAmount: Double,
    val payConditionDiscountAmount: Double,
    val payConditionDiscountper: Double,
    val paymentGatewayMode: String,
    val paymentType: String,
    val phone: String,
    val renewed: Boolean,
    val totalGstAmount: Double,
    val totalPaidAmount: Double,
    val userId: Long,
    val userOrderMasterId: Int,
    val userOrderPaymentPlanCaptureDetailsId: Int,
    val userPlatform: String
)
