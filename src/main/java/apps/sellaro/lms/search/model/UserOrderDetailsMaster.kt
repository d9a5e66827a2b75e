/*
 * Holds one order record as a data class: user and phone, billing address, amounts before and
 * after discounts, total paid, audit fields and expiry state.
 */
package apps.sellaro.lms.search.model

/**
 * Only batchId is nullable, and createdDate is a Long while modifiedDate and expiredDate are
 * Strings.
 */
data class UserOrderDetailsMaster(
    var id: Long,
    var userId: Long,
    var phone: String,
    var isdCode: String,
    var status: Status,
    var billingAddress: UserBillingAddress,
    var orderAmount: Float,
    var discountCode: String,
    var discountAmount: Float,
    var amountAfterDiscount: Float,
    var totalPaidAmount: Float,
    var createdDate: Long,
    var createdBy: String,
    var modifiedDate: String,
    var modifiedBy: String,
    var notes: String,
    var batchId: String?,
    var payConditionDiscountAmount: Float,
    var payConditionDiscountper: Float,
    var expiredStatus: Boolean,
    var expiredDate: String
)
