/*
 * Draws one rounded, bordered chip for each subject in subList, with the subject's icon and name,
 * directly into the caller's layout. The chip whose index equals selectedIndex is filled blue with
 * white text. The other chips are white, with a text colour that subjectTextColor derives from the
 * name. Tapping a chip writes its index to the caller-owned selectedIndex and stores the subject's
 * id, name and icon in SLSharedPreference.
 */
package apps.sellaro.selflearnv21.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.model.ChildNodes
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.isNullEmpty
import apps.sellaro.selflearnv21.utils.subjectTextColor

internal class SubjectListContent(
    private val subList: ArrayList<ChildNodes>?,
    private val selectedIndex: MutableState<Int>,
) : @Composable() () -> Unit {


    @Composable
    override fun invoke() {

    // A null list draws nothing. Indices are positions in subList, so a selectedIndex outside 0
    // until its size leaves every chip unselected.
    subList?.forEachIndexed { index, item ->
    Box(
    modifier = Modifier
    .border(
    1.dp,
    Color(0XFFD9DBE9),
    RoundedCornerShape(40.dp)
    )
    .clip(RoundedCornerShape(40.dp))
    .background(
    if (selectedIndex.value == index)
    Color(0XFF6073EE)
    else
    Color.White
    )
    .clickable {
    // Every chip reads this shared state while composing, so changing it recomposes them all and
    // moves the blue fill to the tapped chip.
    selectedIndex.value = index
    // toString() stores the text "null" when the id or name is null.
    SLSharedPreference.slSubjectId = item.nodeId.toString()
    SLSharedPreference.slSubjectName = item.nodeName.toString()
    SLSharedPreference.slSelectedSubjectIcon = item.icon

    },
    contentAlignment = Alignment.Center

    ) {
    Row(
    modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically

    ) {
    // When isNullEmpty holds for the icon, the bundled ic_icon drawable is shown; otherwise Coil
    // loads item.icon.
    Image(
    painter = rememberAsyncImagePainter(model = if (item.icon.isNullEmpty()) R.drawable.ic_icon else item.icon),
    contentDescription = null,
    modifier = Modifier
    .size(30.dp)
    .clip(CircleShape),
    contentScale = ContentScale.FillBounds
    )
    // A null name shows as "null" through the template, while its colour is worked out from an
    // empty string.
    Text(
    text = "${item.nodeName}",
    modifier = Modifier.padding(start = 4.dp),
    color = if (selectedIndex.value == index) Color.White else (item.nodeName ?: "").subjectTextColor(),
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium, fontFamily = appFontFamily,
    lineHeight = 18.sp
    )
    }

    }

    }
    }
}
