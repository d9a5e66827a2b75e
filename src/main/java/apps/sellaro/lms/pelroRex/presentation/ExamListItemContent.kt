/*
 * Renders one row of a lazy exam list as a function object that a lazy list invokes with the item
 * scope and the row index. The row reads the entry at that index from the shared list and shows an
 * icon beside the exam name. When the exam is flagged as selected, the row gets a distinct border
 * color; otherwise the border matches the background. Tapping the row first asks the view model to
 * change the selection, then launches the hiding of the modal bottom sheet on the given coroutine
 * scope.
 */
package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import com.pelrorex.common.model.entity.UserDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the composable function type directly, so an instance can be passed where a
 * composable item block taking a scope and an index is expected; the four constructor values are
 * shared by every row it draws.
 */
internal class ExamListItemContent(
    private val items: List<Any>,
    private val viewmodel: PelroRexHomeViewmodel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Each entry at a rendered index must be a UserDto.Exam or null, or the cast throws; a
        // null entry still renders, with an empty name and no highlight.
        val item = items[index] as UserDto.Exam?
        Row(
            modifier = Modifier
                .clickable {
                    // A null entry sends 0 as the exam id.
                    viewmodel.changeExamSelection(item?.examId ?: 0)
                    // The launch is requested only after the selection call returns.
                    coroutineScope.launch {
                        // Hiding suspends, so it runs in the launched coroutine rather than
                        // directly in the click handler.
                        hideSheet(sheetState)
                    }
                }
                .fillMaxWidth()
                .border(
                    1.dp,
                    (if (item?.isSelected == true) Color(0xFF0C9968) else Color(
                        0xFFF6FFFC
                    )),
                    RoundedCornerShape(8.dp)
                )
                .background(
                    (Color(0xFFF6FFFC)),
                    RoundedCornerShape(8.dp)
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_exam_board),
                contentDescription = "image",
                modifier = Modifier
                    .width(28.dp)
                    .height(28.dp)
            )
            // The single text line sits in a top-start column.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A missing name falls back to an empty string, so the row keeps its layout.
                Text(
                    text = item?.name ?: "",
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.SemiBold
                )

            }

        }
    }
}
