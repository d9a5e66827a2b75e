/*
 * Holds one payment-plan part of a user's order, nesting its captured order and package
 * subscription.
 */
package apps.sellaro.lms.search.model

/**
 * paidAmount is the only var, so it can be reassigned after construction, and it still counts in
 * equals and hashCode.
 */
data class UserOrderPlanResponseDto(
    var paidAmount: Float,
    val partAmount: Float,
    val partPlanDetailsId: Int,
    val planMasterId: Int,
    val detailName: String,
    val payDueDate: Long,
    val paymentMadeDate: Long,
    val paymentPriority: Int,
    val planName: String,
    val paymentStatus: String,
    val userOrderId: Int,
    val planCaptureDetailId: Long,
    val expiredStatus: Boolean,
    val userOrderCaptureEntity: UserOrderCaptureEntity,
    val userOrderPackageSubscriptionsDto: UserPackageOrderSubscriptionsDto
)
