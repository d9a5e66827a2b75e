/*
 * Draws one entry of a navigation drawer as a clickable row holding a tinted icon and a title. The
 * class is built once with the drawer's items and every collaborator the click handler needs, so
 * each call only supplies an index. Highlighting compares currentRoute with the entry's route, and
 * every click is handed to a DrawerItemClick built from the same collaborators.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DrawerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the shared list and dependencies, so they are passed once rather than on every item call.
 */
class DrawerItemContent(
    private val items: List<NavDrawerItem>,
    private val currentRoute: String,
    private val context: Context,
    private val drawerViewModel: DrawerViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val navController: NavController,
) {
    /**
     * As an invoke operator, an instance is called like a function, for example content(scope,
     * index).
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Index must lie in 0 until items.size, otherwise the list lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // The entry of the current route is drawn black, the others grey
        val contentColor =
            if (currentRoute == item.route) Color.Black
            else Color(0xFF748494)

        // Because clickable comes before padding, the touch target covers the full width including
        // the 16dp inset, not just the icon and text.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = DrawerItemClick(
                        item, context,
                        drawerViewModel,
                        openSheet, scope, drawerState, navController
                    )
                )
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tinting with contentColor keeps the icon in step with the text color, and the title
            // doubles as the accessibility description.
            Image(
                painter = painterResource(item.icon),
                contentDescription = item.title,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(contentColor)
            )

            Text(
                text = item.title,
                color = contentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily
            )
        }
    }

}
