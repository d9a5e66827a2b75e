/*
 * Renders the empty-results view for a filtered assignment list, given the bottom sheet state and
 * a date string in dd/MM/yyyy form. The date is reformatted into a readable header, and a line
 * fills the gap between it and a button. The button hides the bottom sheet through a coroutine
 * because hiding it is a suspending call. Below the header, a rounded panel centres a no-homework
 * message above an illustration.
 */
package apps.sellaro.lms.assignments.offline.presentation

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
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
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.launch

// Empty state for filtered assignments: a date header, a divider, a button that
// closes the filter sheet, and a no-data message with an image.
@Composable
fun FilterNullCase(modalBottomSheetState : ModalBottomSheetState , date : String) {
    // Logs the raw date under a debug tag on every recomposition; it has no effect on the layout.
    Log.d("dateTEST", ""+ date)
    // The scope is remembered across recompositions and tied to this composable, so a hide()
    // started from the button is cancelled if this view leaves composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .background(
                color = Color(0xFFFFFFFF)
            ),
    ) {

        // The only child is an inner row that fills the full width, so the inner row decides where
        // the date, line and button sit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            Row(
                modifier =
                Modifier
                    .height(34.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Parses the input with the dd/MM/yyyy pattern into milliseconds and divides by
                // 1000 to get whole seconds, which are passed to convertUnixToDate. That helper
                // then formats them with the pattern EEE, MMM d, yyyy, giving a short weekday, a
                // short month, the day and the year.
                var dateString =
                    Util.convertUnixToDate(
                        Util.getMillisecondsFromDateString(
                            "dd/MM/yyyy",
                            date
                        ) / 1000,
                        "EEE, MMM d, yyyy"
                    )
                Text(
                    text = "" + dateString,
                    color = Color(0xFF1E2A36),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
                // weight(1f) makes this line take all the width left after the date text and the
                // button. The padding comes before the background, so the grey is drawn only
                // inside the 8dp start and 98dp end insets.
                Divider(
                    modifier =
                    Modifier
                        .height(0.5.dp)
                        .weight(1f)
                        .padding(start = 8.dp, end = 98.dp)
                        .background(Color(0xFFBBBBBB))
                )
                // hide() is a suspending call that animates the sheet closed, so onClick starts it
                // in the remembered scope rather than calling it directly.
                Button(
                    onClick = {
                        scope.launch {
                            modalBottomSheetState.hide()
                        }
                    },
                    modifier= Modifier.height(34.dp),
                    shape= RoundedCornerShape(25.dp),
                    elevation= ButtonDefaults.elevation(
                        defaultElevation= 0.dp,
                        pressedElevation = 8.dp
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF263643),
                    )
                ) {
                    Text(
                        text = "Change Filter",
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }

        }

        NoHomeworkView("No homework for the provided criteria.\nPlease change the filters to view the assigned homeworks.")



    }
}

// The no-homework panel of FilterNullCase: a title, the message when one is given, and the
// illustration. The homework list's unfiltered empty tab (PageHeader) shows it with no message.
@Composable
fun NoHomeworkView(message: String?) {
    // The clip comes before the background, so the light fill is drawn with the 16dp rounded
    // corners; the outer 16dp padding stays unfilled.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize()
            .clip(shape = RoundedCornerShape(16.dp))
            .background(Color(0xFFFAFAFA)),
    ) {
        // Children are centred both ways, and the fixed spacers set the gaps between the
        // title, the message and the image.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = "Nothing is here",
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(8.dp))
            if (message != null) Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF969696),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(30.dp))
            // The image fills whatever size the column offers it, less a 16dp inset on each
            // side; its content description names it for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ic_assignments_no_data),
                contentDescription = "No Data",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
