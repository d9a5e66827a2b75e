/*
 * Immutable loan terms: amount and downpayment as Float, tenure as Int.
 */
package apps.sellaro.lms.search.model

data class LoanDetail(
    val loanAmount: Float,
    val tenure: Int,
    val downpayment: Float,

)
