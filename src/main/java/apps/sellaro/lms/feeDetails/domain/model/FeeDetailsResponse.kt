/*
 * Holds one fee payment record; every field is nullable and defaults to an empty string.
 */
package apps.sellaro.lms.feeDetails.domain.model

data class FeeDetailsResponse(
    val admNo: String? = "",
    val head: String? = "",
    val autoGenReceiptNo: String? = "",
    val amount: String? = "",
    val receiptUrl: String? = "",
    val payDate: String? = "",
)
