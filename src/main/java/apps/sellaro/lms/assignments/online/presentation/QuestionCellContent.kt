/*
 * Draws a matrix-match answer grid in Compose and colours each cell by whether it is chosen and,
 * once submitted, whether it matches the answer key. On every composition the stored response and
 * the correct-answer list are turned into (column, row) pairs through returnSelectedCell. Those
 * pairs are held in two Ref.ObjectRef holders shared with the caller, and the selected list is
 * handed to the view model. The grid then renders one Row per entry of columns, headed by that
 * entry, with one clickable cell per entry of rows. Taps go to a SelectCellAction built per cell,
 * and the submitted state picks between neutral selection colours and green/red marking.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.returnSelectedCell
import kotlin.Pair
import kotlin.jvm.internal.Ref

internal class QuestionCellContent(
    private val assignmentTestPaper: QuestionData,
    private val selectedCells: Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>,
    private val columns: ArrayList<String>,
    private val rows: ArrayList<String>,
    private val correctCells: Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>,
    private val correctAnswerList: ArrayList<String>?,
    private val onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    private val questionIsSubmitted: Boolean,
    private val onOptionChange: (String) -> Unit
) : @Composable () -> Unit {
    /**
     * Rebuilds both pair lists from the question data before drawing, so the grid reflects the
     * stored response rather than earlier local state. A response that is null, blank or the
     * literal text "null" counts as unanswered.
     */
    @Composable
    override fun invoke() {


        // ****************************************** cells to show selected, which are correct, wrong etc **************************************************//


        if (assignmentTestPaper.response.isNullOrBlank() || assignmentTestPaper.response == "null") {

            // Clears the existing list in place instead of replacing it, so anything holding this
            // same SnapshotStateList sees it empty. correctCells is not touched on this path and
            // keeps whatever it held before.
            selectedCells.element.clear()

        } else {

            // Replaces the holder's list with a new one built from the raw response and its pieces
            // split on the "~`" separator; the previous list object is no longer held by the
            // holder.
            selectedCells.element = returnSelectedCell(
                assignmentTestPaper.response,
                assignmentTestPaper.response!!.split("~`"),
                columns,
                rows
            )
            // The answer key must be present whenever a response exists: with correctAnswerList
            // null, the let yields null and the !! throws a NullPointerException.
            correctCells.element = correctAnswerList?.let {
                // Feeds the key in the same two shapes as the response: the entries joined with
                // "~`", and the list's printed form stripped of brackets and split on "~`". For a
                // one-entry list ["x~`y"], both give the text "x~`y" and the pieces ["x", "y"].
                returnSelectedCell(
                    it.joinToString("~`"),
                    it.toString().replace("[", "").replace("]", "").split("~`"),
                    columns,
                    rows
                )
            }!!

            // Resets the view model's clear flag every time a stored response is loaded.
            onlineAssignmentViewmodel.isClearPressed.value = false

        }
        // Runs after either branch, so the view model points at whatever list the holder has at
        // this moment, including the new one built in the else branch.
        onlineAssignmentViewmodel.selectedCells = selectedCells.element

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Each entry of columns becomes one horizontal line of the grid, so the layout is
            // transposed against the names: column entries run down the left edge and row entries
            // run across.
            for (col in columns) {


                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Header cell with the same 50 by 38 dp footprint as the answer cells, filled
                    // with the default button colour at 70 percent opacity so the label column
                    // stands apart from the answer cells.
                    Box(
                        modifier = Modifier
                            .width(50.dp)
                            .height(38.dp)
                            .background(
                                colorResource(id = R.color.matrix_match_default_buttons_color).copy(
                                    alpha = 0.7f
                                )
                            )
                            .border(
                                BorderStroke(
                                    0.7.dp,
                                    colorResource(id = R.color.matrix_match_default_buttons_color)
                                )
                            )
                            .clip(RoundedCornerShape(0.dp)),
                        contentAlignment = Alignment.TopStart,
                    ) {

                        Text(
                            text = col,
                            color = Color(LocalContext.current.resources.getColor(R.color.black_color)),
                            fontSize = 12.sp,
                            modifier = Modifier.align(Alignment.Center),
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily
                        )
                    }

                    // One answer cell per row entry; its identity for the selection and
                    // correctness checks is Pair(col, row), so a repeated name in columns or rows
                    // maps to the same pair and those cells change together.
                    for (row in rows) {
                        // Modifier order: clickable first, then the chosen fill, then the chosen
                        // border, and the zero-radius clip last. The selected flag passed to
                        // SelectCellAction is read while the grid is composed, not at the moment
                        // of the tap.
                        Box(
                            modifier = Modifier
                                .width(50.dp)
                                .height(38.dp)
                                .clickable(
                                    onClick = SelectCellAction(
                                        assignmentTestPaper,
                                        selectedCells.element.contains(Pair(col, row)),
                                        selectedCells.element,
                                        col,
                                        row,
                                        onOptionChange,
                                        rows,
                                        columns
                                    )
                                )
                                .then(
                                    if (questionIsSubmitted) {
                                        // Marking after submission, driven by the
                                        // questionIsSubmitted constructor flag: selected and in
                                        // the key gives a light green fill, selected but not in
                                        // the key a light red fill, and an unselected cell stays
                                        // white even when it is in the key.
                                        if (selectedCells.element.contains(Pair(col, row)) && correctCells.element.contains(
                                                Pair(col, row)
                                            )
                                        ) {
                                            Modifier.background(colorResource(id = R.color.matrix_match_green_light))
                                        } else if (selectedCells.element.contains(Pair(col, row)) && !correctCells.element.contains(
                                                Pair(col, row)
                                            )
                                        ) {
                                            Modifier.background(colorResource(id = R.color.matrix_match_red_light))
                                        } else {
                                            Modifier.background(colorResource(id = R.color.white))
                                        }
                                    } else {
                                        // Before submission only the selection shows: a selected
                                        // pair gets the selected colour at 30 percent opacity,
                                        // everything else plain white.
                                        if (selectedCells.element.contains(Pair(col, row))) {
                                            Modifier.background(
                                                colorResource(R.color.matrix_match_selected_color).copy(
                                                    alpha = 0.3f
                                                )
                                            )
                                        } else {
                                            Modifier.background(Color.White)
                                        }
                                    }
                                )
                                .then(
                                    if (questionIsSubmitted) {
                                        // The border follows the same three cases as the fill,
                                        // green or red at 1 dp, and falls back to the default
                                        // button colour for unselected cells.
                                        if (selectedCells.element.contains(Pair(col, row)) && correctCells.element.contains(
                                                Pair(col, row)
                                            )
                                        ) {
                                            Modifier.border(
                                                BorderStroke(
                                                    1.dp,
                                                    colorResource(id = R.color.matrix_match_green)
                                                )
                                            )
                                        } else if (selectedCells.element.contains(Pair(col, row)) && !correctCells.element.contains(
                                                Pair(col, row)
                                            )
                                        ) {
                                            Modifier.border(
                                                BorderStroke(
                                                    1.dp,
                                                    colorResource(id = R.color.matrix_match_red)
                                                )
                                            )
                                        } else {
                                            Modifier.border(
                                                BorderStroke(
                                                    1.dp,
                                                    colorResource(id = R.color.matrix_match_default_buttons_color)
                                                )
                                            )
                                        }
                                    } else {
                                        // Before submission a selected cell's border uses the same
                                        // faint selected colour as its fill, so the cell reads as
                                        // one tinted block.
                                        if (selectedCells.element.contains(Pair(col, row))) {
                                            Modifier
                                                .border(
                                                    BorderStroke(
                                                        1.dp,
                                                        colorResource(R.color.matrix_match_selected_color).copy(
                                                            alpha = 0.3f
                                                        )
                                                    )
                                                )
                                        } else {
                                            Modifier.border(
                                                BorderStroke(
                                                    1.dp,
                                                    colorResource(id = R.color.matrix_match_default_buttons_color)
                                                )
                                            )
                                        }
                                    }
                                )
                                .clip(RoundedCornerShape(0.dp)),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // Full-size inner box so the label can be centred and a status badge
                            // can sit in the bottom-right corner on top of it.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                            ) {
                                Text(
                                    text = row,
                                    fontSize = 12.sp,
                                    modifier = Modifier.align(Alignment.Center),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )

                                // Badges depend on the question data's isSubmitted rather than the
                                // questionIsSubmitted flag that drives the colours, so the two are
                                // decided independently; a null isSubmitted shows no badges.
                                if (assignmentTestPaper.isSubmitted == true) {

                                    // Every pair in the key gets the tick badge whether selected
                                    // or not, so a correct pair that was not selected still shows
                                    // a tick.
                                    if (correctCells.element.contains(Pair(col, row))) {

                                        Card(
                                            modifier = Modifier
                                                .align(Alignment.BottomEnd)
                                                .width(17.dp)
                                                .height(15.dp),
                                            shape = RoundedCornerShape(topStart = 5.dp),
                                            backgroundColor = Color(0xFF54EAB7)
                                        ) {
                                            Image(
                                                painter = painterResource(id = R.drawable.ic_correct),
                                                contentDescription = null,

                                                )
                                        }
                                    }

                                    // A selected pair outside the key gets the cross badge; a
                                    // selected pair in the key only gets the tick from the check
                                    // above, so at most one badge appears in any cell.
                                    if (selectedCells.element.contains(Pair(col, row)) && !correctCells.element.contains(
                                            Pair(col, row)
                                        )
                                    ) {

                                        Card(
                                            modifier = Modifier
                                                .align(Alignment.BottomEnd)
                                                .width(17.dp)
                                                .height(15.dp),
                                            shape = RoundedCornerShape(topStart = 5.dp),
                                            backgroundColor = Color(0xFFFB3F3F)
                                        ) {
                                            Image(
                                                painter = painterResource(id = R.drawable.ic_wrong),
                                                contentDescription = null,
                                            )
                                        }
                                    }


                                }


                            }


                        }

                    }


                }
            }
        }

        // ***************************************** cells to show selected, which are correct, wrong etc **************************************************//

    }
}
