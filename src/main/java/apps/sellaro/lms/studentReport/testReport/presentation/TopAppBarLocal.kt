/*
 * Draws a 56dp white top bar for the test report screen. On the left are a back icon that pops the
 * navigation back stack and the test name read from TestReportViewModel. On the right is an empty
 * 24dp clickable box. The bar keeps no state of its own beyond a remembered interaction source.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Both parameters have defaults: a NavController from rememberNavController and a view model from
 * hiltViewModel, which is scoped to the current ViewModelStoreOwner.
 */
@Composable
fun TopAppBarLocal(
    controller: NavController = rememberNavController(),
    model : TestReportViewModel = hiltViewModel()
) {
    // SpaceBetween pushes the back-and-title group to the start and the box to the end. The fixed
    // 56dp height, with vertical centering, keeps both groups on one horizontal line.
    Row(
        modifier = Modifier
            .background(Color.White)
            .height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // From the left, the group lays out a 16dp spacer, a 24dp back button, a 10dp gap and then
        // the title. Calling toString() on testName.value turns a null value into the text "null"
        // rather than an empty title.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Space to the left
            Spacer(modifier = Modifier.width(16.dp))

            // Back button
            IconButton(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .size(24.dp),
                onClick = {
                    controller.popBackStack()
                }
                ,
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.back_circulash),
                        contentDescription = null,
                        modifier = Modifier.background(Color.Transparent),
                        tint = Color.Unspecified
                    )
                }
            )

            // Space between back button and text
            Spacer(modifier = Modifier.width(10.dp))

            // Text with formatting
            Text(
                text = model.testName.value.toString(),
                textAlign = TextAlign.Left,
                fontSize = 14.sp,
                lineHeight = 18.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                color = Color(0xFF263643),
            )
        }
        // The interaction source is remembered so the same instance is reused on every
        // recomposition. It is passed to clickable together with a null indication.
        val interactionSource = remember { MutableInteractionSource() }
        // The box has no children and an onClick that does nothing. It therefore fills a 24dp slot
        // with 12dp and 16dp side padding, and a tap on it shows no ripple.
        Box(
            modifier = Modifier
                .padding(start = 12.dp, end = 16.dp)
                .size(24.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null, // No ripple effect
                    onClick = {
                        // Handle click if needed
                    }
                ),
            contentAlignment = Alignment.Center // Center the content inside the Box
        ) {
        }
    }
}
