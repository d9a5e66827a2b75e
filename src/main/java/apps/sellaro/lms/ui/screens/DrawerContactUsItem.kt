/*
 * Builds the "Contact us" drawer entry, which opens and closes a nested section. The returned
 * lambda has a LazyItemScope receiver, so it runs as an item of a lazy list. It draws a header row
 * and then, through the passed columnScope, an AnimatedVisibility whose content is
 * drawerCallContent. The same expandState object is passed to expandAction for the row click, to
 * collapseAction and collapseIconContent for the trailing button, and to isDrawerExpanded for
 * visibility.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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

// ---------- ContactUs ----------
internal fun drawerContactUsItem(
    expandState: MutableState<Boolean>,
    columnScope: ColumnScope,
    drawerViewModel: DrawerViewModel,
    context: Context,
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable(onClick = expandAction(expandState)),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon uses the same 24 dp box and Fit scaling as the Call entry.
        Image(
            painter = painterResource(id = R.drawable.ic_contact_us),
            contentDescription = "Contact us",
            modifier = Modifier
                .width(24.dp)
                .height(24.dp),
            contentScale = ContentScale.Fit
        )
        // weight(1f) lets the label fill the space between the icon and the trailing button.
        Text(
            text = "Contact us",
            modifier = Modifier.weight(1f),
            color = Color(0xFF748494),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
        )
        // The button has its own click handler, so a tap on it runs collapseAction and not the
        // row's expandAction.
        IconButton(
            onClick = collapseAction(expandState),
            content = collapseIconContent(expandState)
        )
    }
    columnScope.AnimatedVisibility(
        visible = isDrawerExpanded(expandState),
        content = drawerCallContent(drawerViewModel, context)
    )
}
