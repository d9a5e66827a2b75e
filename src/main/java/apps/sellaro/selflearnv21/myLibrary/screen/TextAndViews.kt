/*
 * Lays out a title above an optional view-count line; the column fills its space with
 * SpaceBetween, so the title sits at the top and the count row at the bottom.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector

// Shows a name in a column and, when the destination is "video", a row with an
// eye icon and a randomly chosen view count.
@Composable
fun textAndViews(name:String, dest:String) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(10.dp),
        verticalArrangement = Arrangement.SpaceBetween,

        ) {

        // Long names are cut to three lines and end with an ellipsis.
        Text(
            text = "$name",
            color = Color(0xFF14142B),
            fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Start,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 3,
        )
        // Math.random() returns a value in [0, 1), so the count runs from 0 to 999; for example,
        // 0.4271 gives 427. It is not remembered, so every recomposition can show a different
        // number, and it is computed even when no row uses it.
        val viewNumber = (Math.random() * 1000).toInt()
        // The match is exact and case-sensitive, so any other destination, including "Video",
        // shows only the name.
        if(dest=="video"){
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){

                ImageVector(
                    modifier = Modifier.size(12.dp),
                    imageVector = R.drawable.ic_eye_logo,
                    contentDescription = "eye",
                    colorFilter = ColorFilter.tint(Color(0xFF6E7191)),
                )

                // The count sits beside the 12dp eye icon, in the same grey as its tint.
                Text(
                    text = "$viewNumber views",
                    color = Color(0xFF6E7191),
                    fontSize = 11.sp, fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp,
                )

            }
        }

    }
}
