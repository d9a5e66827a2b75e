/*
 * Draws a matrix-match answer grid where each entry of columns becomes a row made of a shaded
 * label cell followed by one cell per entry of rows. Each cell is colored and badged by whether
 * its (column, row) pair appears in the selected set, the correct set, or both. When the question
 * is submitted and its response contains the "~`" separator, both sets are first rebuilt through
 * returnSelectedCell into the caller's Ref holders, and the selection is passed to the view model.
 * The grid loop reads those holders afterwards, so the rebuild has to come before it.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.returnSelectedCell

import kotlin.jvm.internal.Ref

@Composable
internal fun MatrixMatchGrid(
    assignmentTestPaper: QuestionData,
    selectedCells: Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>,
    columns: ArrayList<String>,
    rows: ArrayList<String>,
    correctCells: Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>,
    correctAnswerList: ArrayList<String>?,
    onlineAssignmentViewmodel: OnlineAssignmentViewmodel
) {
    // The response may be null, blank or the literal text "null". In all three cases the rebuild
    // is skipped and the grid draws whatever the holders already contain.
    val assignmentResponse = assignmentTestPaper.response

    if (!assignmentResponse.isNullOrBlank() && assignmentResponse != "null") {
        // Matrix-match answers are stored as "~`"-separated entries
        if (assignmentResponse.contains("~`") && assignmentTestPaper.isSubmitted == true) {
            // The selected pairs are rebuilt from the raw response together with its separated
            // parts, resolved against the same columns and rows lists that the grid iterates.
            selectedCells.element = returnSelectedCell(
                assignmentResponse,
                assignmentResponse.split("~`"),
                columns,
                rows
            )
            // The correct answers are joined with the same separator so that returnSelectedCell
            // gets input shaped like a response. On this path correctAnswerList must be non-null:
            // otherwise let yields null and the trailing !! throws.
            correctCells.element = correctAnswerList?.joinToString("~`")?.let {
                returnSelectedCell(
                    it,
                    correctAnswerList.toString().replace("[", "").replace("]", "").split("~`"),
                    columns,
                    rows
                )
            }!!
            // The view model receives the same list object held in selectedCells, so later changes
            // made through either reference are visible to both.
            onlineAssignmentViewmodel.selectedCells = selectedCells.element
            // Clears the view model's clear flag after a submitted answer is loaded.
            onlineAssignmentViewmodel.isClearPressed.value = false
        }
    }
    // Entries of columns run down the left edge, one Row each, and entries of rows run across.
    Column {
        columns.forEach { column ->
            Row {
                // The label cell uses the same 50 by 38 dp size as the answer cells so that the
                // cells line up as a grid.
                Box(
                    modifier = Modifier
                        .width(50.dp)
                        .height(38.dp)
                        .background(colorResource(R.color.matrix_match_default_buttons_color).copy(alpha = 0.7f))
                        .border(
                            BorderStroke(
                                0.7.dp,
                                colorResource(R.color.matrix_match_default_buttons_color)
                            )
                        )
                        .clip(RoundedCornerShape(0.dp))
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = column.toString(),
                        color = colorResource(R.color.black_color),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                }
                // Pairs are looked up in (column, row) order, so the pairs in both sets must use
                // that same order to match.
                rows.forEach { row ->
                    val isSelected = selectedCells.element.contains(Pair(column, row))
                    val isCorrectAnswer = correctCells.element.contains(Pair(column, row))
                    // Wrong means selected but not correct. For example, ("A","p") selected and
                    // correct gets a green fill, green border and tick. ("A","q") selected only
                    // gets a red fill, red border and cross. ("B","p") correct only keeps the
                    // white fill and default border but still shows a tick.
                    val isWrongAnswer = isSelected && !isCorrectAnswer

                    // The fill and border use the same three-way choice, so a cell's fill and its
                    // border always agree.
                    Box(
                        modifier = Modifier
                            .width(50.dp)
                            .height(38.dp)
                            .background(
                                when {
                                    isSelected && isCorrectAnswer -> colorResource(R.color.matrix_match_green_light)
                                    isWrongAnswer -> colorResource(R.color.matrix_match_red_light)
                                    else -> colorResource(R.color.white)
                                }
                            )
                            .border(
                                BorderStroke(
                                    0.5.dp,
                                    when {
                                        isSelected && isCorrectAnswer -> colorResource(R.color.matrix_match_green)
                                        isWrongAnswer -> colorResource(R.color.matrix_match_red)
                                        else -> colorResource(R.color.matrix_match_default_buttons_color)
                                    }
                                )
                            )
                            .clip(RoundedCornerShape(0.dp))
                    ) {
                        // The inner full-size box lets the label sit centered while a badge is
                        // pinned to the bottom-end corner.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = row.toString(),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )
                            // This badge depends only on correctness, so it also marks correct
                            // pairs that were never selected.
                            if (isCorrectAnswer) {
                                Card(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .width(17.dp)
                                        .height(15.dp),
                                    shape = RoundedCornerShape(topStart = 5.dp),
                                    backgroundColor = colorResource(R.color.matrix_match_green)
                                ) {
                                    Image(painter = painterResource(id = R.drawable.ic_correct), contentDescription = null)
                                }
                            }
                            // isWrongAnswer requires the pair to be absent from the correct set,
                            // so at most one of the two badges ever shows in a cell.
                            if (isWrongAnswer) {
                                Card(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .width(17.dp)
                                        .height(15.dp),
                                    shape = RoundedCornerShape(topStart = 5.dp),
                                    backgroundColor = Color(0xFFFB3F3F)
                                ) {
                                    // The icon has no content description, so accessibility
                                    // services do not announce it.
                                    Image(painter = painterResource(id = R.drawable.ic_wrong), contentDescription = null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
