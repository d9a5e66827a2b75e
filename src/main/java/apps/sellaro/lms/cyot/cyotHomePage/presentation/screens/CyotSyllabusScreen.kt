/*
 * Shows a scrolling list of syllabus subjects, where each subject is a header row you can tap to
 * open or close a detail section below it. Each row keeps its own expanded flag in remembered
 * state, so opening one subject leaves the others as they are. Tapping a row flips its flag, which
 * swaps the arrow icon and animates SyllabusDetail in or out for that item.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.SyllabusDao
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.subjectIcon

@Composable
fun CyotSyllabusScreen(list: ArrayList<SyllabusDao>) {
    // LazyColumn composes only the rows near the viewport, so a row's plain remembered flag resets
    // to collapsed once it scrolls far enough to leave composition.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // No key is given, so each remembered expansion flag is tied to the item's position rather
        // than to the subject.
        itemsIndexed(list) { index, item ->
            // expansion state of this subject row
            var expanded by remember { mutableStateOf(false) }
            // A null SUBJECT is passed on as an empty string, and the result is used below as a
            // drawable resource for painterResource.
            val icon = subjectIcon(subject = item.SUBJECT ?: "")
            Column(
                Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The click handler sits on the full-width row, so tapping anywhere on the header
                // toggles the section, not just the arrow.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            enabled = true,
                            onClick = {
                                expanded = !expanded
                            }
                        )
                    ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    Image(
                        painterResource(icon),
                        contentDescription = "Subject Icon",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(18.dp)
                            .size(24.dp)
                    )
                    // weight(1f) gives the title all width left after the icon and arrow, which
                    // pins the arrow to the end edge.
                    Text(
                        text = item.SUBJECT ?: "",
                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp),
                        color = Color(0xFF1E2A36),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Start,
                    )
                    // The arrow points up while the section is open and down while it is closed.
                    if (expanded) {
                        Icon(
                            painter = painterResource(R.drawable.ic_outline_arrow_drop_up),
                            contentDescription = "Up Arrow",
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    }
                    else {
                        Icon(
                            painter = painterResource(R.drawable.ic_outline_arrow_drop_down),
                            contentDescription = "Down Arrow",
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    }

                }
                // SyllabusDetail gets the whole item and is composed only while expanded is true
                // or while its exit animation is still running.
                AnimatedVisibility(visible = expanded) { SyllabusDetail(syllabusItem = item) }
                // no divider after the last item
                if (index != list.size - 1) {
                    // With three subjects, dividers follow indices 0 and 1 only. An empty list
                    // composes no items, so this check never runs.
                    Divider(
                        modifier = Modifier.padding(horizontal = 5.dp),
                        color = Color.Black.copy(0.1f),
                        thickness = 1.dp
                    )
                }
            }
        }
    }
}
