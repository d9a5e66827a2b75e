/*
 * Renders the centered label of the practice-end button, picking its wording from the view model's
 * from value.
 */
package apps.sellaro.selflearnv21.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQueEndViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

@Composable
fun RowScope.PracticeEndButtonLabel(viewModel: PracticeQueEndViewModel) {

    // Only the exact value "guidedLearning" gives "Continue Learning"; any other value, null
    // included, falls to "Go to Next Topic".
    val text = if (viewModel.from == "guidedLearning") {
        "Continue Learning"
    } else {
        "Go to Next Topic"
    }

    // fillMaxWidth makes the text span the row's remaining width, so TextAlign.Center centers it
    // across the button rather than within the text's own bounds.
    Text(
        text = text,
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 17.sp,
    )
}
