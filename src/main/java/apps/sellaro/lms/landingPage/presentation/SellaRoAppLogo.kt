package apps.sellaro.lms.landingPage.presentation

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

/**
 * The app's logo, shown as the landing screen's top bar title.
 */
@Composable
fun SellaRoAppLogo() {
    Image(
        painter = painterResource(id = R.drawable.ic_logo_),
        contentDescription = "App logo"
    )
}
