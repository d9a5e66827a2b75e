package apps.sellaro.lms.liveClasses.feedback.presentation

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.R

// The bar has no title; the back button shows the back arrow.
private val topBarTitle: @Composable () -> Unit = {}
private val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back),
        contentDescription = "Back"
    )
}

/**
 * Top bar for the feedback screen. The back button only calls the given handler.
 */
internal class TopAppBarContent(
    private val backButtonClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // The minimum height of 48 dp keeps the bar no lower than the back button's touch size.
        // Zero elevation keeps it flat on the white screen.
        TopAppBar(
            title = topBarTitle,
            modifier = Modifier.defaultMinSize(
                minHeight = 48.dp
            ),
            navigationIcon = {
                IconButton(
                    onClick = { backButtonClick() },
                    content = backIcon
                )
            },
            backgroundColor = Color.White,
            elevation = 0.dp
        )

    }
}
