/*
 * Draws one selectable subject row: a checkbox, a 40 dp icon area and a single-line subject name
 * inside a rounded, bordered card. The card keeps no state of its own. Its colours come only from
 * the checked flag it is given, and checkbox taps are reported through the callback, so the caller
 * owns the selection and must pass a new flag for the card to change.
 */
package apps.sellaro.lms.cyot.cyotStepOne.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.subjectIcon
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun SubjectCard(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    subjectName: String,
    imageUrl: String = ""
) {
    // A checked row gets a tinted fill and, below, a border in the same colour as the checked
    // checkbox, so the whole card reads as selected.
    val backgroundColor=if (checked){
        Color(0xFFEDF7F7)
    }else{
        Color.White
    }

    val borderColor=if (checked){
        Color(0XFF44A6A7)
    }else{
        Color(0xFFE7E8F1)
    }

    // Modifier order matters here. The first padding sits outside the background and border, so
    // the 16 dp side margins stay uncoloured. The final end padding falls inside the border and
    // keeps the content 12 dp from the card's right edge.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .heightIn(min = 64.dp)
            .fillMaxWidth()
            .background(color = backgroundColor, shape = RoundedCornerShape(10.dp))
            .border(
                width = 1.dp,
                shape = RoundedCornerShape(10.dp),
                color = borderColor
            )
            .padding(end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange(checked) },
            modifier = Modifier
                .clip(RoundedCornerShape(3.dp)),
            colors = CheckboxDefaults.colors(
                checkedColor = Color(0xFF44A6A7),
                uncheckedColor = Color(0xFF324452),
                checkmarkColor = Color.White
            )
        )

        // Box stacks its children in order, so the vector icon chosen from the subject name is
        // drawn over whatever the remote image loads. Both are centred in the same 40 dp square.
        Box(
            modifier = Modifier.size(40.dp),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            Image(
                imageVector = ImageVector.vectorResource(subjectIcon(subjectName)),
                contentDescription = "Subject Icon",
            )
        }

        // fillMaxWidth gives the text the rest of the row, and wrapContentWidth then pins it to
        // the start. A long name is cut to one line with an ellipsis instead of pushing the row
        // wider.
        Text(
            modifier = Modifier
                .padding(start = 12.dp)
                .fillMaxWidth()
                .wrapContentWidth(Alignment.Start),
            text = subjectName,
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 21.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }


}
