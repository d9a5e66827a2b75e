/*
 * Compose widgets for a matrix-match question and for related buttons, dividers and option cards.
 * MatrixForm keeps its selection as a snapshot list of (row, column) label pairs. Each cell checks
 * that list to pick its colours and its tick or cross mark through cellMark. A tap goes through
 * cellClick, which adds or removes the pair, and that change recomposes the cells. The other
 * composables take their content, colours, click handlers or selection flag from the caller, and
 * none of them shares state with MatrixForm.
 */
package apps.sellaro.lms.ui.screens

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

// Draws the matrix-match grid: one row per column label, with a selectable
// cell for each row label.
@Composable
fun MatrixForm(
) {
    // State to track selected cells
    val colLabels = listOf("A", "B", "C", "D") // Example column labels (strings)
    // The rowLabels become the cells inside each visual row, while colLabels drive the outer loop.
    val rowLabels = listOf("P", "Q", "R", "S") // Example row labels (strings)
    // remember keeps the list across recompositions, and because it is a snapshot list, any add or
    // remove recomposes every place that reads it. Pairs are stored row first, so the cell
    // labelled Q in the row headed B is Pair("Q", "B").
    val selectedCells = remember { mutableStateListOf<Pair<String, String>>() } // Store selected cells as (row[String], col[String])

    Card(
        modifier = Modifier
            .wrapContentSize(),
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(
            0.5.dp,
            colorResource(id = R.color.matrix_match_default_buttons_color)
        ),
    ) {
        // Render the matrix manually
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Because the outer loop runs over colLabels, each visual row is headed by a column
            // label and then lists every row label. With four of each, that gives 4 rows of 5
            // boxes, each 61.8dp wide, so a row is about 309dp across and 44dp tall.
            colLabels.forEach { col ->
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val colLabelColor =
                        colorResource(id = R.color.matrix_match_default_buttons_color)
                    // The header box uses the default colour at 70% alpha for its fill and the
                    // full colour for its border.
                    Box(
                        modifier = Modifier
                            .width(61.8.dp)
                            .height(36.dp + 8.dp)
                            .background(colLabelColor.copy(alpha = 0.7f))
                            .border(
                                BorderStroke(0.7.dp, colorResource(id = R.color.matrix_match_default_buttons_color)),
                            )
                            .clip(RoundedCornerShape(0.dp)),
                    ) {
                        Text(
                            text = col,
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = colorResource(id = R.color.black_color),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily,
                        )
                    }
                    rowLabels.forEach { row ->
                        val isSelected = selectedCells.contains(Pair(row, col))
                        // The lambda is keyed on isSelected, so it is rebuilt after each toggle.
                        // If it kept the old flag, a second tap would add the pair again instead
                        // of removing it.
                        val onCellClick: () -> Unit = remember(isSelected, selectedCells, row, col) {
                            { cellClick(isSelected, selectedCells, row, col) }
                        }

                        // A selected cell gets a 30% green fill and a green border, and any other
                        // cell gets 30% red. The whole 61.8 by 44dp box is the tap target.
                        Box(
                            modifier = Modifier
                                .width(61.8.dp)
                                .height(36.dp + 8.dp)
                                .clickable(onClick = onCellClick)
                                .background(
                                    if (isSelected) colorResource(R.color.matrix_match_green).copy(0.3f)
                                    else colorResource(R.color.matrix_match_red).copy(0.3f)
                                )
                                .border(
                                    BorderStroke(
                                        0.5.dp,
                                        color = if (isSelected) colorResource(id = R.color.matrix_match_green) else colorResource(
                                            id = R.color.matrix_match_red
                                        )
                                    )
                                ),
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                            ) {
                                Text(
                                    text = row,
                                    modifier = Modifier
                                        .align(Alignment.Center),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily,
                                )
                                // This corner tab is anchored bottom-right, measures 17 by 15dp,
                                // is rounded only at its top-start corner and is filled with the
                                // same green or red as the cell border.
                                Card(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .width(17.dp)
                                        .height(15.dp),
                                    shape = RoundedCornerShape(topStart = 5.dp),
                                    backgroundColor = if (isSelected) colorResource(R.color.matrix_match_green) else colorResource(
                                        R.color.matrix_match_red
                                    )
                                ) {
                                    cellMark(isSelected)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // The whole list is read during composition, so this logs the current selection each time
    // MatrixForm recomposes, for example [(P, A), (R, C)] after two taps.
    Log.d("CELLSssss", selectedCells.toList().toString())
}

// A tap on a selected cell clears it; a tap on any other cell selects it as well.
private fun cellClick(
    isSelected: Boolean,
    selectedCells: SnapshotStateList<Pair<String, String>>,
    row: String,
    col: String
) {
    // add does not check for duplicates and relies on isSelected matching the list's current
    // contents.
    if (isSelected) selectedCells.remove(Pair(row, col)) else selectedCells.add(Pair(row, col))
}

// The mark in the cell's corner tab: a tick on a selected cell, a cross otherwise.
@Composable
private fun cellMark(isSelected: Boolean) {
    // The tick or cross is always white and sits inside the tab with 2dp padding, so the tab
    // colour carries the state. Accessibility services read the description.
    Icon(
        imageVector = if (isSelected) Icons.Filled.Check else Icons.Filled.Close,
        contentDescription = if (isSelected) "selected" else "not selected",
        modifier = Modifier.padding(2.dp),
        tint = Color.White
    )
}

/**
 * Wraps caller content in an elevated card that is transparent and has a 0.5dp border in
 * strokeColor, with a GenericShape whose lambda traces a path with four rounded corners. The
 * visible fill comes from backgroundColor on the inner box.
 */
@Composable
fun CardArc(
    modifier: Modifier,
    backgroundColor: Color = Color.White,
    strokeColor: Color = Color.Gray,
    content: @Composable () -> Unit
) {
    // The value is in pixels, because the shape lambda receives its size in pixels, so it does not
    // scale with screen density.
    val cornerRadius = 25f // Define the corner radius
    // layoutDirection is not read, so the path is the same in right-to-left layouts.
    val shape = GenericShape { size, layoutDirection ->
        val width = size.width
        val height = size.height

        val path = Path().apply {
            moveTo(cornerRadius, 0f) // Start near the top left
            lineTo(width - cornerRadius, 0f) // Top edge
            // Angles are measured clockwise from the positive x axis because y points down. So 270
            // is the top of the oval, and a 90 degree sweep ends at its rightmost point, (width,
            // 12.5).
            arcTo(
                Rect(width - cornerRadius, 0f, width, cornerRadius),
                270f, // Start angle
                90f, // Sweep angle
                forceMoveTo = false
            )

            lineTo(width, height - cornerRadius) // Right edge
            // Each arc sits in a box cornerRadius wide, so the curve radius is 12.5px. With
            // forceMoveTo false, a straight segment first joins the current point (width, height -
            // 25) to the arc start (width, height - 12.5), and the curve then ends at (width -
            // 12.5, height).
            arcTo(
                Rect(width - cornerRadius, height - cornerRadius, width, height),
                0f, // Start angle
                90f, // Sweep angle
                forceMoveTo = false
            )

            lineTo(cornerRadius, height) // Bottom edge
            arcTo(Rect(0f, height - cornerRadius, cornerRadius, height),
                90f, // Start angle
                90f, // Sweep angle
                forceMoveTo = false
            )

            lineTo(0f, cornerRadius) // Left edge
            arcTo(
                Rect(0f, 0f, cornerRadius, cornerRadius),
                180f, // Start angle
                90f, // Sweep angle
                forceMoveTo = false
            )

            // close joins the last arc's end, (12.5, 0), back to the starting point (25, 0).
            close()
        }
        path
    }

    Card(
        modifier = modifier, // Set background to transparent
        backgroundColor = Color.Transparent,
        elevation = 2.dp,
        shape = shape,
        border = BorderStroke(0.5.dp, color = strokeColor)
    ) {
        // This box paints backgroundColor, because the card behind it is transparent, and then
        // draws the caller's content inside.
        Box(
            modifier = Modifier
                .background(color = backgroundColor)
                .clip(shape)
        ) {
            content()
        }
    }
}

/**
 * A square-cornered button half the available width and 56dp tall. containerColor is used for both
 * the border and the fill, so the outline matches the body. Giving OutlinedButton buttonColors
 * makes its container solid rather than transparent. The width and height are appended after the
 * caller's modifier, so padding passed in sits outside them.
 */
@Composable
fun CustomButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier
    // Pass a custom modifier for padding, etc.
) {
    // State to manage the button's disabled state
    val enabled by remember { mutableStateOf(true) }
    val containerColor = if (enabled) Color(26, 155, 227) else Color(0xFFC6C6C6)
    OutlinedButton(
        onClick = onClick,
        border = BorderStroke(0.5.dp, color = containerColor),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor, contentColor = Color.White
        ),
        shape = RoundedCornerShape(0.dp),
        modifier = modifier
            .fillMaxWidth(0.5f)
            .height(56.dp),
        enabled = true
    ) {
        // Define the button's content (Text)
        Text(
            text = text, color = Color.White
        )
    }
}

/**
 * Draws a horizontal line with the given brush on a canvas fixed at 1dp tall. strokeWidth is in
 * pixels and the line runs along y = 0, so the stroke is centred on the top edge: with 4f, 2px
 * fall above the canvas and 2px inside it. A modifier passed in replaces the fillMaxWidth default,
 * so the line then spans whatever width that modifier gives.
 */
@Composable
fun Divider(
    modifier: Modifier = Modifier.fillMaxWidth(), strokeWidth: Float, brush: Brush
) {
    Canvas(modifier = modifier.height(1.dp)) { // Draw the divider with the given brush and stroke thickness

        drawLine(
            brush = brush,
            strokeWidth = strokeWidth,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f)
        )
    }
}

/**
 * A tappable rounded card holding a bordered 18dp ring whose inner dot is grey when isSelected is
 * true and white otherwise. It keeps no selection of its own, so onClick has to change what the
 * caller passes as isSelected before the dot changes.
 */
@Composable
fun CardOption(
    modifier: Modifier = Modifier,
    strokeColor: Color = Color.LightGray,
    innerColor: Color = Color.LightGray,
    isSelected: Boolean = false,
    onClick: () -> Unit // Click handler
) {
    // This padding is applied before size, so it sits outside the 18dp ring, and the ring takes 42
    // by 34dp in the row.
    val paddedColor = Modifier
        .padding(horizontal = 12.dp, vertical = 8.dp)

    Card(
        backgroundColor = Color(248, 248, 248),
        border = BorderStroke(0.5.dp, color = colorResource(R.color.grey)),
        shape = RoundedCornerShape(10.dp),
        modifier = modifier
            .clickable { onClick() }
            .padding(12.dp),
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 10.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Box(
                modifier = paddedColor
                    .size(18.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .border(0.5.dp, colorResource(R.color.grey), RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(5.dp)
                        .size(9.dp)
                        .background(if (isSelected) colorResource(R.color.grey) else Color.White)
                        .clip(RoundedCornerShape(6.dp))

                )
            }
        }
    }
}
