/*
 * Draws the home screen's top bar only while SLSharedPreference.isFromLearn is false; otherwise it
 * emits nothing. A left group pairs a menu icon, whose click calls openDrawer, with the stored
 * user's first name. A notification icon at the right end passes the notification screen's route
 * to navigateTo.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick

@Composable
fun HomeHeader(
    navigateTo: (String) -> Unit,
    openDrawer: () -> Unit
) {
    // When the flag is true, the whole header is left out, icons included, so neither callback can
    // be triggered from here.
    if (!SLSharedPreference.isFromLearn) {
        // SpaceBetween with three children puts the left group at the start, the empty box centred
        // in the leftover width, and the bell at the end. Background comes before padding, so the
        // white fills the 16 dp inset too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keeps the menu icon and the name 16 dp apart and vertically centred on each other.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageVector(
                    Modifier
                        .wrapContentSize()
                        .onClick {
                            openDrawer()
                        },
                    Modifier.size(32.dp),
                    R.drawable.ic_outline_menu,
                    Alignment.Center
                )
                // Draws the name from the user object in SLSharedPreference, left-aligned at 14 sp
                // with a 21 sp line height.
                Text(
                    text = SLSharedPreference.getUserDto()?.firstName.toString(),
                    color = Color(0xFF263643),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 21.sp,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                )

            }
            // This empty 24 dp box is the middle child of the SpaceBetween row. Without it the row
            // has two children, which still sit at the two ends.
            Box(
                modifier = Modifier.size(24.dp)
            )
            // Size comes before padding, so the icon keeps a 24 dp footprint while its content
            // area shrinks to 24 - 2 x 3.5 = 17 dp wide by 24 - 2 x 2 = 20 dp tall. onClick is
            // chained after the padding, so it acts on that inner area.
            ImageVector(
                Modifier
                    .size(24.dp)
                    .padding(horizontal = 3.5.dp, vertical = 2.dp)
                    .onClick {
                        navigateTo(Screen.NotificationScreen.route)
                    },
                Modifier,
                R.drawable.ic_notifications,
                Alignment.Center
            )
        }

    }
}
