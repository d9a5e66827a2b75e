/*
 * Holds two composable lambdas for the My Payments screen: a semibold 18sp title in the app font,
 * and an icon drawn from the back-arrow drawable.
 */
package apps.sellaro.lms.feeDetails.presentation

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Each lambda is created once when the object initializes, so every caller reuses the same
 * instance.
 */
internal object ComposableSingletonsMyPaymentsScreenKt {
  internal val myPaymentsTitle: @Composable () -> Unit = {
    Text(
      text = "My Payments",
      fontSize = 18.sp,
      fontWeight = FontWeight.SemiBold,
      fontFamily = appFontFamily
    )
  }

  internal val myPaymentsBackIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_arrow_back),
      contentDescription = "Menu"
    )
  }
}
