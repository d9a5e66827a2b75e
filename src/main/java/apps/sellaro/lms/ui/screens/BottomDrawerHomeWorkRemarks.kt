/*
 * Shows the remarks text in a padded, horizontally centred column, as content for a bottom drawer.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BottomDrawerHomeWorkRemarks(remarks: String?) {
    val composableScope = rememberCoroutineScope()
    Column(
        modifier =
        Modifier.padding(
            horizontal = 24.dp,
            vertical = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null remarks value is shown as empty text instead of failing, so the column still
        // keeps its padding.
        Text(text = remarks ?: "")
    }
}
