/*
 * Defines a closed set of four singleton payment status events, so a when over them can be
 * exhaustive.
 */
package apps.sellaro.lms.ui.viewmodels

sealed class PaymentStatusEvent {
    data object ValidateToken : PaymentStatusEvent()
    data object GetPaymentStatus : PaymentStatusEvent()
    data object GetFeeRestrictionFromFirebase : PaymentStatusEvent()
    data object GetHeapRestrictionDetailsFromFirebase: PaymentStatusEvent()

}
