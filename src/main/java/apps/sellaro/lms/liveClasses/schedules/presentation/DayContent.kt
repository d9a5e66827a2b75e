/*
 * Draws pieces of a calendar that share one DynamicSelectionState from the compose calendar
 * library. DayContent draws a single day cell: it checks whether its date is in the selection and
 * fills a dark circle behind the number when it is. When the number is tapped, DayContent tells
 * the caller and then updates the shared selection. SelectionControls shows one radio button per
 * SelectionMode, writes the chosen mode into the same state, and lists the current selection, so
 * changes made in one appear in the other when the UI recomposes.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily
import io.github.taltevio.composecalendar.day.DayState
import io.github.taltevio.composecalendar.selection.DynamicSelectionState
import io.github.taltevio.composecalendar.selection.SelectionMode
import java.time.LocalDate

@Composable
private fun SelectionControls(state: DynamicSelectionState) {

    Text("Calendar Selection Mode", style = MaterialTheme.typography.h5)

    // Builds one row per SelectionMode constant, and a row's button shows as selected only when
    // its mode equals the state's current mode.
    SelectionMode.values().forEach { selMode ->
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The click lambda is remembered with state and selMode as keys, so the same instance
            // is reused across recompositions until either key changes.
            RadioButton(
                selected = state.selectionMode == selMode,
                onClick = remember(state, selMode) {
                    {
                        state.selectionMode = selMode
                        Log.d("selecdf", "$selMode")
                    }
                },
            )
            Text(text = selMode.name)
            Spacer(modifier = Modifier.height(4.dp))
        }
    }

    // joinToString uses ", " as its default separator, and an empty selection leaves just
    // "Selection: ".
    Text(
        text = "Selection: " + state.selection.joinToString { it.toString() },
        style = MaterialTheme.typography.h6,
    )
}

@Composable
internal fun DayContent(
    state: DayState<DynamicSelectionState>,
    onClick: (LocalDate) -> Unit
) {
    val date = state.date
    val selectionState = state.selectionState
    // This one flag decides both the circle fill and the text colour, so the two always change
    // together.
    val isSelectedDate = selectionState.isDateSelected(date)
    val textColor = Color(0xFF1E2A36)
    val primaryColor = MaterialTheme.colors.primary

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        val fontWeight: FontWeight
        val fontSize: TextUnit
        val fontLineHeight: TextUnit

        fontWeight = FontWeight.Normal
        fontSize = 14.sp
        fontLineHeight = 17.sp

        // Padding comes before background, so the circle is drawn inside the 8dp margin rather
        // than filling it.
        Box(
            modifier = Modifier
                .padding(8.dp)
                .background(
                    if (isSelectedDate) Color(0xFF333333) else Color.Transparent,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The clickable modifier comes after the inner padding, so taps that land on that 8dp
            // padding don't select the date.
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clickable {
                        // The caller's callback runs before onDateSelected, so any code it runs
                        // sees the selection as it was before this tap.
                        onClick(date)
                        selectionState.onDateSelected(date)
                    },
                textAlign = TextAlign.Center,
                text = date.dayOfMonth.toString(),
                color = if (isSelectedDate) Color.White else Color(0xFF333333),
                fontWeight = fontWeight,
                fontSize = fontSize,
                fontFamily = appFontFamily,
                lineHeight = fontLineHeight
            )
        }
    }
}
