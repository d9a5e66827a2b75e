package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.Box

/**
 * Filled indicator behind the selected tab (drawn under the tabs, so the selected tab's white
 * title stays readable on it).
 */
@Composable
fun AppTabRowIndicator(selectedTabIndex: Int, tabPositions: List<TabPosition>) {
    Box(
        Modifier
            .zIndex(-1f)
            .tabIndicatorOffset(tabPositions[selectedTabIndex])
            .fillMaxHeight()
            .background(Color(0xFF3C8DCB), RoundedCornerShape(8.dp))
    )
}
