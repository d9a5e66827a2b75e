/*
 * Draws the bookmarks screen header as a full-width row with a back arrow followed by the title,
 * both left-aligned and vertically centred. The class is itself a composable function value, so it
 * can be passed to any slot that takes one. Tapping the arrow runs a ClearAndPopBackAction built
 * from the view model and the back-stack callback.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick

class BookmarkTopBarContent(
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val onPopBackStack: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(modifier = Modifier.width(20.dp))
            // The padding of 19dp above and below the 24dp icon gives 19 + 24 + 19 = 62dp, which
            // sets the row height because the title's 24sp line is shorter at default font scale.
            ImageVector(
                modifier = Modifier
                    .padding(vertical = 19.dp)
                    .size(24.dp)
                    .onClick(ClearAndPopBackAction(learnAndPractiseViewModel, onPopBackStack)),
                imageVector = R.drawable.ic_light_left_arrow
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The title is a fixed English string, not a string resource.
            Text(
                text = "Bookmarks",
                color = Color(0xFF4E4B66),
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp
            )
        }
    }
}
