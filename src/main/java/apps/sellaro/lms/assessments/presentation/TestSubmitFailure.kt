/*
 * Draws a full-width rounded red banner with the failure reason centred inside. Because of the
 * modifier order, topPadding acts as an outer margin and contentPadding as inner spacing. With the
 * defaults there is no outer margin and 8 dp of inner spacing on every side.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.assessments.data.SubmitFailModel

/**
 * Banner telling the student that the test was not submitted (or not scored yet), with the reason.
 */
@Composable
fun TestSubmitFailure(
    submitFailModel: SubmitFailModel,
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
    topPadding: PaddingValues = PaddingValues(0.dp)
) {
    // Padding placed before background sits outside the coloured shape, and padding placed after
    // it sits inside.
    Box(
        modifier = Modifier
            .padding(topPadding)
            .fillMaxWidth()
            .background(Color(0xFFFFEDED), RoundedCornerShape(8.dp))
            .padding(contentPadding)
    ) {
        // A null reason still shows the banner, with empty text.
        Text(
            text = submitFailModel.reason ?: "",
            color = Color(0xFFD0342C),
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
