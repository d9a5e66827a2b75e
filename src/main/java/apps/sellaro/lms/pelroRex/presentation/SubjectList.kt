/*
 * Lays out the subjects as a grid of tappable tiles, three per row. Each tile's fill color and
 * icon are looked up from the subject's name. A tap only calls onSubjectTap with that subject,
 * leaving the next step to the caller.
 */
package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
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
import androidx.navigation.NavController
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.subjectFillColor
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.ui.subjects.model.Subject

/**
 * The self-learn subjects, three to a row, each a tile with the subject's icon and name; tapping
 * one hands it to onSubjectTap.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SubjectList(
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    openSheet: (BottomSheetScreen) -> Unit,
    subjectList: List<Subject>,
    subjects: List<Subject>?,
    examListList: List<UserDto.Exam>,
    onSubjectTap: (Subject) -> Unit,
    calendarViewModel: CalendarViewModel
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // chunked(3) makes rows of three with a shorter last row: 7 subjects give rows of 3, 3 and
        // 1. An empty list draws nothing.
        subjectList.chunked(3).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A null name becomes "", which is then used for the color, the icon, the content
                // description and the label.
                row.forEach { subject ->
                    val name = subject.subjectName ?: ""
                    // weight(1f) gives each tile an equal share of the row. clip comes before
                    // background and clickable so the fill and ripple are rounded. padding comes
                    // after clickable so the padded area is tappable too.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(subjectFillColor(name).copy(alpha = 0.3f))
                            .clickable { onSubjectTap(subject) }
                            .padding(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = subjectIcon(name)),
                            contentDescription = name,
                            modifier = Modifier.size(32.dp)
                        )
                        Text(
                            text = name,
                            modifier = Modifier.padding(top = 8.dp),
                            color = Color(0xFF263643),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Empty weighted spacers fill the missing slots of a short last row, so a lone
                // tile stays one third wide instead of stretching. A row of 1 gets 2 spacers; a
                // full row gets none.
                repeat(3 - row.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }
    }
}
