/*
 * Builds the body of an expandable drawer section: a column, indented 16 dp from the start, that
 * holds one tappable "Call" row with an icon and a label. drawerCallContent does not draw anything
 * itself. It returns a composable lambda with an AnimatedVisibilityScope receiver, so it can only
 * run as the content of an AnimatedVisibility call. Each time that content composes, callAction is
 * called with the view model and context, and its result becomes the row's click handler.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

// ---------- Call Content ----------
internal fun drawerCallContent(
    drawerViewModel: DrawerViewModel,
    context: Context,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes after padding(16.dp), so the touch and ripple area is the row's inner
        // area and excludes the 16 dp of padding around it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable(onClick = callAction(drawerViewModel, context)),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon gets a fixed 24 by 24 dp box, and ContentScale.Fit scales the drawable to
            // fit inside that box without cropping.
            Image(
                painter = painterResource(id = R.drawable.ic_call_nav),
                contentDescription = "Call",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                contentScale = ContentScale.Fit
            )
            // weight(1f) gives the label all the width left after the icon and the 16 dp gap.
            Text(
                text = "Call",
                modifier = Modifier.weight(1f),
                color = Color(0xFF263643),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
            )
        }
    }
}
