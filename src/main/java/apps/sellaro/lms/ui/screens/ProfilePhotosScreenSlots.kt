/*
 * Holds the fixed visual pieces of the profile-photo screen as composable lambdas: the top-bar
 * title, the back icon, a 24dp selected badge and a white "CONFIRM" label. Each lambda's receiver
 * type limits where it can be called. The badge must run inside AnimatedVisibility content, and
 * the label must run inside a Row.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

val selectProfilePhotoTitle: @Composable () -> Unit = {
    Text(
        text = "Select a Profile Photo",
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}

/**
 * No tint is passed, so Icon uses its default tint from the current content color.
 */
val profilePhotosBackArrowIcon : @Composable () -> Unit = {    Icon(
    painter = painterResource(R.drawable.ic_arrow_back), // Use back arrow
    contentDescription = "Back"
)}

/**
 * The AnimatedVisibilityScope receiver means this badge can only be used as AnimatedVisibility
 * content.
 */
val profileSelectedBadge: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_profile_selected),
        contentDescription = "profile selected",
        modifier = Modifier.size(24.dp)
    )
}

/**
 * White text needs a dark or colored surface behind it to stay readable.
 */
val confirmProfilePhotoLabel: @Composable RowScope.() -> Unit = { Text(
    text = "CONFIRM",
    color = Color.White,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = appFontFamily
)}
