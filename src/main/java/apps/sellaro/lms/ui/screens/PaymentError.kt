package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.Composable
import apps.sellaro.lms.ui.util.FeeNotPaidAlert

/**
 * The fee-not-paid sheet that the mock / previous-year papers and the profile show; callBack closes
 * it. It is the sheet that BottomSheetScreen.FeePaidScreen opens (FeeNotPaidAlert).
 */
@Composable
fun PaymentError(callBack: () -> Unit) {
    FeeNotPaidAlert(onClose = callBack)
}
