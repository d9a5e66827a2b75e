/*
 * Draws a matching grid in which each row can have at most one ticked cell, and reports the ticks
 * as the user changes them. MatrixComponent passes the raw options to DynamicColumnOptions and
 * converted options and answers to MatrixBox. MatrixBox keeps the ticks in one SnapshotStateList
 * of (row, column) pairs, shared with every ByteOfMatrixBox cell. A cell click edits that list,
 * re-sorts it by row and sends a converted copy to onValueChange. Once isSubmitted is true, clicks
 * are ignored and each ticked cell turns green or red by comparing its column with the first entry
 * of correctAnswer for its row.
 */
package apps.sellaro.selflearnv21.flashcard.matrix

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.onClickWithoutRipple

/**
 * Only isSubmitted has no default. The same listOfOptions goes to DynamicColumnOptions as it is
 * and to MatrixBox after getPropertiesOfMatrixBox, so both draw from one source.
 */
@Composable
fun MatrixComponent(
    listOfOptions: ArrayList<ArrayList<String>> = LIST_OF_TWO_FUNCTIONS,
    correctAnswer: ArrayList<Any> = arrayListOf(),
    userAnswer: ArrayList<ArrayList<Int>> = arrayListOf(),
    onValueChange: (ArrayList<ArrayList<Int>>) -> Unit = { },
    done: (ArrayList<ArrayList<Int>>) -> Unit = {},
    isSubmitted: Boolean,

    ) {
    Column(
        Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(33.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DynamicColumnOptions(listOfOptions)
        MatrixBox(
            onValueChange = onValueChange,
            isSubmitted = isSubmitted,
            listOfOptions = getPropertiesOfMatrixBox(listOfOptions),
            correctAnswer = singleCorrectInMatrix(correctAnswer),
            userAnswer = userAnswer,
            done = done
        )
    }
}

@Composable
fun MatrixBox(
    onValueChange: (ArrayList<ArrayList<Int>>) -> Unit = { },
    isSubmitted: Boolean = false,
    listOfOptions: PropertyForMatrixBox = PropertyForMatrixBox(),
    correctAnswer: ArrayList<ArrayList<Int>> = arrayListOf(),
    userAnswer: ArrayList<ArrayList<Int>> = arrayListOf(),
    done: (ArrayList<ArrayList<Int>>) -> Unit = {}

) {

    // The grid scrolls horizontally, so a wide set of columns is not cut off at the screen edge.
    val scrollState = rememberScrollState()
    // remember has no keys, so userAnswer is read only on the first composition. A later
    // userAnswer from the caller does not replace ticks the user has already made.
    val selectedCells = remember {
        if (userAnswer.isEmpty()) mutableStateListOf<Pair<Int, Int>>() else userAnswer.toSnapshotStateList()
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(25.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            Modifier
                .horizontalScroll(scrollState)
                .clip(RoundedCornerShape(10.dp))
                .border(1.dp, Color(0xFFD9DBE9), RoundedCornerShape(10.dp))
                .background(Color(0xFFD9DBE9), RoundedCornerShape(10.dp))
                .padding(1.dp)
                .wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // There is one grid row per entry of keys. The header of column labels is drawn once,
            // just before row 0, inside the same loop.
            listOfOptions.keys.indices.forEach { rowIndex ->

                if (rowIndex == 0) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(1.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The header draws every entry of columns whatever its index. The cells of
                        // a grid row come from keys[rowIndex] instead, so the two counts are not
                        // tied together here.
                        listOfOptions.columns.forEachIndexed { columnIndex, cell ->
                            Box(
                                Modifier.background(Color.White)
                            ) {
                                Text(
                                    text = cell,
                                    modifier = Modifier
                                        .padding(horizontal = 21.6.dp, vertical = 16.5.dp)
                                        .size(width = 21.dp, height = 15.dp),
                                    color = Color(0xFF4E4B66),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
                // Box stacks its children at TopStart, so the row label drawn after the cell Row
                // sits over the start of that Row, where the cell for column 0 is.
                Box(
                    modifier = Modifier.align(Alignment.Start),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(1.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        listOfOptions.keys[rowIndex].indices.forEach { columnIndex ->
                            ByteOfMatrixBox(
                                selectedCells = selectedCells,
                                i = rowIndex,
                                j = columnIndex,
                                correctAnswer = correctAnswer,
                                isSubmitted = isSubmitted,
                                onValueChange = onValueChange
                            )

                        }
                    }

                    // The label uses the same padding and size as the header texts, so labels and
                    // headers share one cell width.
                    Box(
                        Modifier.background(Color.White)
                    ) {
                        Text(
                            text = listOfOptions.rows[rowIndex],
                            modifier = Modifier
                                .padding(horizontal = 21.6.dp, vertical = 16.5.dp)
                                .size(width = 21.dp, height = 15.dp),
                            color = Color(0xFF4E4B66),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }

            }
        }

        Row(
            Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Clear Selection and Done appear only while at least one cell is ticked and the
            // answer is not submitted.
            if (!selectedCells.isNullOrEmpty() && !isSubmitted) {
                val onClear = remember(selectedCells, onValueChange) {
                    {
                        // Clearing empties the shared list, so every cell recomposes as unticked.
                        // onValueChange then receives the converted empty list.
                        selectedCells.clear()
                        onValueChange.invoke(snapshotToArrayListOfArrayLists(selectedCells))
                    }
                }
                Text(
                    text = "Clear Selection",
                    modifier = Modifier.onClick(onClear),
                    color = Color(0xFF3C8DCB),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = appFontFamily,
                )

                // The weight pushes Done to the far end of the Row, away from Clear Selection.
                Spacer(modifier = Modifier.weight(1f))

                val onDone = remember(done, selectedCells) {{
                    // done gets a converted copy of the current ticks. The state list itself is
                    // left unchanged.
                    done(snapshotToArrayListOfArrayLists(selectedCells))
                }}
                Text(
                    text = "Done",
                    modifier = Modifier.onClick(onDone),
                    color = Color(0xFF3C8DCB),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = appFontFamily,
                )
            }
        }
    }
    // This logs the current ticks as (row, column) pairs on every recomposition of MatrixBox.
    Log.d("MatrixBox", selectedCells.toList().toString())
}


@Composable
fun ByteOfMatrixBox(
    selectedCells: SnapshotStateList<Pair<Int, Int>> = SnapshotStateList(),
    i: Int = 1,
    j: Int = 1,
    correctAnswer: ArrayList<ArrayList<Int>> = arrayListOf(),
    isSubmitted: Boolean,
    onValueChange: (ArrayList<ArrayList<Int>>) -> Unit
) {


    // The cell's state is derived from the shared list on each recomposition and is not stored per
    // cell.
    val isSelected = selectedCells.contains(Pair(i, j))
    // This is the tick already in this row, if there is one. The click logic keeps at most one
    // tick per row, so find returns that row's single pair.
    val previousPair = selectedCells.find { it.first == i }

    // isChecked is null unless the answer is submitted and this cell is ticked. Null picks the
    // neutral colours below.
    val isChecked = if (isSubmitted && isSelected) {
        // Example: if correctAnswer[2] is [3], a tick at (2, 3) gives true (green) and a tick at
        // (2, 1) gives false (red).
        val userToBeMatched = correctAnswer[i][0]
        userToBeMatched == previousPair?.second
    } else null

    ImageVector(
        Modifier
            .background(
                color = if (isSelected)
                    when (isChecked) {
                        // A correct tick gets a light green background. An unticked cell stays
                        // white, and its white tint hides the tick icon on the white background.
                        true -> Color(0xFFDFFFF6)
                        false -> Color(0xFFFFDFED)
                        else -> Color(0xFFD9DBE9)
                    }
                else Color.White,
            )
            .onClickWithoutRipple {
                // The first column is not selectable; each row keeps at most one selected cell
                if (j != 0 && !isSubmitted) {
                    // A click has three outcomes. Clicking the ticked cell removes it. Clicking
                    // another cell in a row that already has a tick moves the tick there. Clicking
                    // a cell in an empty row adds a tick.
                    if (isSelected)
                        selectedCells.remove(Pair(i, j))
                    else if (previousPair != null)
                        // The add in also runs whatever remove returns. The new pair goes to the
                        // end of the list until the sort below.
                        selectedCells.remove(previousPair).also {
                            selectedCells.add(Pair(i, j))
                        }
                    else
                        selectedCells.add(Pair(i, j))
                    // Sorting by row keeps the list in row order. Example: [(0,2),(2,1)] plus a
                    // click on (1,3) gives [(0,2),(2,1),(1,3)], which is sorted to
                    // [(0,2),(1,3),(2,1)].
                    if (selectedCells.size > 1)
                        selectedCells.sortBy { it.first }
                    // This runs after every accepted click, including removals, so the caller
                    // always gets the full current set of ticks.
                    onValueChange.invoke(
                        snapshotToArrayListOfArrayLists(selectedCells)
                    )
                }

            },
        Modifier
            .padding(horizontal = 21.6.dp, vertical = 16.5.dp),
        imageVector = R.drawable.ic_matrix_tick,
        colorFilter = ColorFilter.tint(
            if (isSelected)
                when (isChecked) {
                    // The tick icon's tint follows the same three cases as the background: green
                    // for correct, red for wrong, grey-blue for neutral.
                    true -> Color(0xFF00966D)
                    false -> Color(0xFFA40038)
                    else -> Color(0xFF4E4B66)
                }
            else Color.White,
        )
    )

}

/**
 * This turns each one-item answer list into a (row, value − 1) pair, for example [3] at index 0
 * becomes (0, 2), and then prints whether the two lists of pairs are equal. The two sources hold
 * the same values, so it prints true.
 */
fun maiin() {
    val listPairs: ArrayList<Pair<Int, Int>> = arrayListOf()
    val list2Pairs: ArrayList<Pair<Int, Int>> = arrayListOf()
    val list = arrayListOf(
        arrayListOf(3),
        arrayListOf(4),
        arrayListOf(1),
        arrayListOf(2)
    )

    val answersCopy = arrayListOf(
        arrayListOf(3),
        arrayListOf(4),
        arrayListOf(1),
        arrayListOf(2)
    )


    for ((index, it) in list.withIndex())
        listPairs.add(Pair(index, it[0] - 1))

    for ((index, it) in answersCopy.withIndex())
        list2Pairs.add(Pair(index, it[0] - 1))

    println(listPairs)
    println(list2Pairs)
    println(listPairs == list2Pairs)
}


fun mainu() {


    val unsortedList: ArrayList<Pair<Int, Int>> = arrayListOf(
        Pair(3, 2),
        Pair(3, 1),
        Pair(4, 3),
        Pair(2, 0),
        Pair(1, 1)
    )

    val list: ArrayList<Pair<Int, Int>> = arrayListOf(
        Pair(0, 0),
        Pair(0, 1),
        Pair(0, 2),
        Pair(0, 3)
    )

    // sortedBy is stable, so sorting by second and then by first orders the pairs by first and
    // breaks ties by second. The result is [(1,1),(2,0),(3,1),(3,2),(4,3)].
    val sortedList = unsortedList.sortedBy { it.second }
        .sortedBy { it.first }


    print(sortedList)
}


fun maini() {

}
