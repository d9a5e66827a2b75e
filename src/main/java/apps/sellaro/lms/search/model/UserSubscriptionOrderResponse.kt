/*
 * Holds one user's subscription order: amounts before and after discount, payment date, mode and
 * type, invoice, order master, status, optional loan details and the related subscription and
 * order lists.
 */
package apps.sellaro.lms.search.model

/**
 * The two lists and isOpened are var, so they can be swapped after construction; as a data class,
 * equals, hashCode and copy cover all fifteen properties, mutable ones included.
 */
data class UserSubscriptionOrderResponse(
    val id: Long,
    val userId: Long,
    val orderAmount: Float,
    val amountAfterDiscount: Float,
    val paymentDate: String,
    val invoicesDTO: InvoicesDetailsDTO,
    val userOrderMaster: UserOrderDetailsMaster,
    var mySubcriptionDtoList: List<MySubscriptionDtoList>,
    val orderStatus: OrderStatus,
    val paymentMode: String?,
    val judoStudentId: String?,
    val paymentType: String?,
    val loanDetail: LoanDetail?,
    var userOrderList : List<UserOrder>,
    var isOpened: Boolean?
    )
