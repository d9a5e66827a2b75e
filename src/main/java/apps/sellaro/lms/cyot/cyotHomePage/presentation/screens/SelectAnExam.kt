/*
 * Shows a heading above a horizontal row of exam cards and lets the user pick one. SelectAnExam
 * goes through the exam list and gives the card whose examId equals selected a blue rounded
 * border. Each card gets a click handler that reports the exam to the caller first and then to the
 * view model. Card draws a white rounded tile with an icon and the exam name in upper case. The
 * selected id is held by the caller: this code only reads selected and asks for a change through
 * onSelectedChange.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.auth.data.remote.response.Exam
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import java.util.Locale

/**
 * When list is null the heading and spacer still show, and the row below is left with no items.
 */
@Composable
fun SelectAnExam(
    modifier: Modifier,
    list: List<Exam>?,
    selected: Long,
    cyotHomePageViewModel: CyotHomePageViewModel,
    onSelectedChange: (newSelected: Long) -> Unit
) {
    Column(
        modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(start = 16.5.dp),
            text = "Select an exam",
            color = Color(0xFF1E2A36),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 21.sp,
            maxLines = 1
        )
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        LazyRow(
            contentPadding = PaddingValues(
                start = 16.5.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            if (list != null) {
                for (i in list.indices) {
                    // examId is compared with a non-null Long, so an exam with a null id can never
                    // count as selected.
                    val isSelected =
                        (list[i].examId == selected)
                    // The border is chosen here, outside the item block, so each item captures its
                    // own modifier for its index.
                    val newModifier = if (isSelected) Modifier.border(
                        2.dp,
                        Color(0xFF3C8DCB),
                        RoundedCornerShape(16.dp)
                    ) else Modifier
                    // Each index is added as its own item with no key, so items are matched by
                    // position when the list changes.
                    this.item {
                        // Exams without an id get no card, and so cannot be clicked.
                        if (list[i].examId != null) {
                            Card(
                                examId = list[i].examId,
                                examName = list[i].name,
                                modifier = newModifier
                            ) {

                                // The caller gets the id before the view model gets the id and
                                // name. The 0L fallback is reached only if examId reads as null
                                // here.
                                onSelectedChange(list[i].examId ?: 0L)
                                cyotHomePageViewModel.selectedExamIdFun(
                                    list[i].examId,
                                    list[i].name
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one exam tile and calls onClick when it is tapped.
 */
@Composable
fun Card(
    examId: Long?,
    examName: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The order matters here. Clipping before the background rounds the white fill. The caller's
    // border is applied after the fill, so it draws over it. The click comes last, so its ripple
    // stays inside the rounded shape and the whole tile, border included, is the touch target.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .then(modifier)
            .wrapContentHeight()
            .widthIn(min = 129.dp)
            .clickable(
                onClick = onClick
            ),
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            modifier = Modifier
                .heightIn(
                    min = 12.dp
                )
        )
        Box(
            modifier = Modifier
                .height(80.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier
                    .height(80.dp),
                painter = painterResource(id = R.drawable.ic_exam_board_v2),
                contentDescription = "Exam Icon"
            )
        }
        Box(
            modifier = Modifier
                .heightIn(
                    min = 27.dp
                ),
            contentAlignment = Alignment.Center
        ) {
            // Locale.ROOT makes the upper-casing the same whatever language the device uses.
            Text(
                modifier = Modifier,
                text = examName.uppercase(Locale.ROOT),
                color = Color(0xFF1E2A36),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
                maxLines = 1
            )
        }
        Spacer(
            modifier = Modifier
                .heightIn(
                    min = 8.dp
                )
        )
    }

}


@Composable
fun SelectAnExamPreview() {
}
