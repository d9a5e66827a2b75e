/*
 * Defines the one event that requests fee details for a given admNo.
 */
package apps.sellaro.lms.feeDetails.presentation

sealed class FeeDetailsEvents{
    data class GetFeeDetailsEvent(val admNo: String): FeeDetailsEvents()
}
