/*
 * Lays out a list of Subjects as a lazily composed vertical grid of two fixed columns with 2dp
 * padding.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.test.test_feedback.Subjects

@Composable
fun SubjectsView(
    subjects: List<Subjects>
) {


    val mContext = LocalContext.current
    // Two fixed columns split the width equally, so five subjects fill three rows, the last
    // holding one.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.padding(2.dp)
    ) {
        // Calls this block for each subject with its zero-based index; an empty list gives an
        // empty grid.
        itemsIndexed(subjects) { index, subject ->


        }
    }


}
