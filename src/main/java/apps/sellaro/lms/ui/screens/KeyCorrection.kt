/*
 * Lays out a full-width, centered row holding a tinted warning icon beside small medium-weight
 * text, and maps an update record to a correct-answer record by copying its id and correct answer.
 * The banner keeps no state and reads its tint color from resources on each composition.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity
import apps.sellaro.lms.assessments.domain.entity.UpdateAnswerEntity
import apps.sellaro.lms.ui.theme.appFontFamily

// Top-level helpers of the screen: the key correction banner
// and a conversion to CorrectAnswerEntity.

@Composable
fun ShowKeyCorrectionBanner(bannerText: String) {
    // This resource color tints only the icon, while the row background uses a fixed literal, so
    // changing the resource leaves the background as it is.
    val primaryColor = colorResource(R.color.key_correction_bg)
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFFE4EFFF))
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is a fixed label that does not change with bannerText.
        Image(
            painter = painterResource(id = R.drawable.zm_ic_triangle_warning),
            contentDescription = "keyCorrection_warning",
            colorFilter = ColorFilter.tint(primaryColor)
        )
        // lineHeight equals fontSize, so wrapped banner lines stack with no extra spacing between
        // them.
        Text(
            bannerText,
            modifier = Modifier
                .padding(horizontal = 4.dp),
            fontSize = 12.sp, fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 12.sp
        )
    }
}

/**
 * Arguments go by position, so they must follow the order of CorrectAnswerEntity's constructor
 * parameters.
 */
fun UpdateAnswerEntity.toCorrectAnswerEntity():
    CorrectAnswerEntity = CorrectAnswerEntity(
    id,
    correctAnswer
)
