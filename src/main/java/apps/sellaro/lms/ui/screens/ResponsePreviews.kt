/*
 * Defines two previewable Compose pieces of question-response UI. The first is a bordered
 * free-text answer box whose text lives in remembered state. The second is a card announcing an
 * ignored response, with an info icon that opens an explanatory alert dialog. The text box
 * replaces its TextFieldValue on every edit. In the card, one remembered boolean is shared by a
 * toggle lambda (the icon) and a dismiss lambda (the dialog), and the dialog exists in composition
 * only while that boolean is true.
 */
package apps.sellaro.lms.ui.screens

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R

/**
 * Free-text answer input shown as a fixed 328 by 107 dp box; its text is held locally and is not
 * returned or passed to any caller.
 */
@Preview(showBackground = true, backgroundColor = 0x000000)
@Composable
fun SubjectiveQT(){
        // remember keeps the typed text across recompositions, starting from an empty value;
        // without it each recomposition would rebuild the field empty.
        var textState = remember {
                mutableStateOf(TextFieldValue(""))
        }
        // The outline colors are all passed as Color.Unspecified, while the visible border, with
        // its resource color and 10.dp rounded corners, comes from the border modifier.
        OutlinedTextField(
                value = textState.value,
                onValueChange = {textState.value = it},
                modifier = Modifier
                        .height(107.dp)
                        .width(328.dp)
                        .border(
                                width = 1.dp,
                                color = colorResource(id = R.color.subjective_textfield_color),
                                shape = RoundedCornerShape(10.dp)
                        ),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                        cursorColor = Color.Gray,
                        focusedBorderColor = Color.Unspecified,
                        unfocusedBorderColor = Color.Unspecified,
                        disabledBorderColor = Color.Unspecified
                )
        )
        // Runs on every composition of SubjectiveQT, so it logs again each time an edit updates
        // textState and the function recomposes.
        Log.d("Tagchjdf",textState.toString())

}
/**
 * Card telling the user a response was ignored, with an icon that reveals the reason in a dialog.
 */
@Preview(showBackground = true, backgroundColor = 0x000000)
@Composable
internal fun IgnoreOptionalResponse(){

        // Drives the dialog's visibility; false means the card first appears with no dialog.
        val openDialog = remember { mutableStateOf(false) }


        // Keyed on openDialog, so the same closing lambda is reused across recompositions unless
        // the state object itself changes; it always sets false, unlike the toggle below.
        val onDismiss = remember(openDialog) {{openDialog.value=false}}

        // Fills the available width and leaves 12.dp below itself, keeping stacked cards apart.
        Card(
                modifier = Modifier
                        .fillMaxWidth()
                .padding(bottom = 12.dp)
                .clickable { },
                shape = RoundedCornerShape(10.dp),
                elevation = 2.dp,
                border = BorderStroke(0.5.dp, color = colorResource(id = R.color.matrix_match_default_buttons_text_color)),
        ) {

                // Flips the shared flag, so a tap opens the dialog when closed and closes it when
                // open.
                val toggleDialog = remember(openDialog) {{openDialog.value=!openDialog.value}}

                // The row background is the error color at 20% alpha, giving a light tint behind
                // the icon and message.
                Row(
                        modifier = Modifier
                                .background(colorResource(id = R.color.error_background_color).copy(alpha = 0.2f))
                                .padding(top = 5.dp, bottom = 5.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically

                ) {
                        // A Spacer with only start padding and no size still takes 16.dp, giving
                        // the left inset before the error icon.
                        Spacer(
                                modifier = Modifier
                                        .padding(start = 16.dp)
                        )
                        Image(
                                painter = painterResource(id = R.drawable.ic_login_error),
                                contentDescription = null,
                                modifier = Modifier
                                        .width(33.dp)
                                        .height(33.dp)
                        )
                        // Same 16.dp gap, this time between the error icon and the message text.
                        Spacer(
                                modifier = Modifier
                                        .padding(start = 16.dp)
                        )
                        // weight(1f) gives the text all width left over after the fixed-size
                        // items, which pushes the alert icon to the row's far end.
                        Text(
                                text = "Response Ignored!",
                                fontSize = 12.sp,
                                color = colorResource(R.color.matrix_match_default_buttons_text_color),
                                fontWeight = FontWeight.SemiBold,
                                modifier = Modifier
                                        .weight(1f)
                                        .padding(end = 16.dp)
                        )

                        // Small 15.dp tappable icon; its click handler is the only place
                        // toggleDialog is called.
                        Image(
                                painter = painterResource(id = R.drawable.alert_circle_icon),
                                contentDescription = null,
                                modifier = Modifier
                                        .width(15.dp)
                                        .height(15.dp)
                                        .clickable {
                                                toggleDialog()
                                        }
                        )

                        // Keeps the alert icon 12.5.dp from the card's right edge.
                        Spacer(
                                modifier = Modifier
                                        .padding(end = 12.5.dp)
                        )
                        // The dialog is composed only while the flag is true; setting it back to
                        // false removes the dialog from composition.
                        if (openDialog.value) {

                                // confirmButton is an empty slot, so the dialog has no buttons,
                                // and onDismissRequest is its only way to close itself.
                                AlertDialog(
                                        // Dismiss the dialog when the user clicks outside the dialog or on the back
                                        // button.
                                        onDismissRequest = onDismiss,
                                        confirmButton = {
                                        },
                                        title = {
                                                Text(
                                                        text = "Response Ignored!",
                                                        color = colorResource(id = R.color.matrix_match_default_buttons_text_color),
                                                        fontWeight = FontWeight.SemiBold,
                                                        fontSize = 14.sp
                                                )
                                        },
                                        text = {
                                                Text(
                                                        text = stringResource(R.string.ignore_optional_response_reason),
                                                        color = colorResource(id = R.color.matrix_match_default_buttons_text_color),
                                                        fontSize = 12.sp,
                                                )
                                        },
                                )
                        }
                }
        }
}
