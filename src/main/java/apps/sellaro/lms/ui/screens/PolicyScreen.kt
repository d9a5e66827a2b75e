/*
 * Renders a full-screen policy page inside a Scaffold. A flat white top bar has no title and a
 * back arrow whose only action is to call onPopBackStack. Below it, a white scrolling column holds
 * one item, which shows one of two policy texts chosen by the tc flag. Both parameters have
 * defaults, so the preview can render the screen without arguments.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.ui.screens.calendar.TermsAndConditions

// Shows the terms and conditions when tc is true, otherwise the privacy policy
@Composable
@Preview
fun PolicyScreen(
    onPopBackStack: () -> Unit = {},
    tc: Boolean = false,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "") },
                navigationIcon = {
                    IconButton(onClick = {
                        onPopBackStack()
                    }) {
                        // The icon is tinted black so it stays visible on the white top bar, which
                        // has no elevation shadow to set it apart.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back Button",
                            tint = Color.Black
                        )
                    }
                },
                backgroundColor = Color.White,
                elevation = 0.dp
            )
        },
    ) {
        // Background is applied before padding, so the whole column area is white and only the
        // content is inset by 16dp. All of the policy text sits in a single lazy item, so the
        // column scrolls through it as one block.
        LazyColumn(
            modifier = Modifier
                .background(
                    color= Color.White)
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(16.dp),
            content = {
                item {
                    Spacer(modifier = Modifier.height(1.dp))
                    // With tc left at its default of false, the privacy policy is shown.
                    if(tc == false) {
                        PrivacyPolicyCompose()
                    } else {
                        TermsAndConditions()
                    }
                }
            },
        )
    }
}
