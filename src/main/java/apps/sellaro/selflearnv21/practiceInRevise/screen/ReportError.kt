/*
 * Renders a feedback form with a titled list of checkable report options, a free-text field for
 * extra detail, and Cancel/Submit buttons, all driven by ReportError. ReportError owns the state:
 * a snapshot list built from the caller's option objects, the text value, and a boolean flipped on
 * every change. It passes that state down to ReportErrorOptions and OtherIssue as values plus
 * callbacks. Checking a box sets isSelected on the shared option object and flips the boolean,
 * which rebuilds the remembered list and recomputes whether Submit is enabled. Submit hands the
 * selected ids and the text to the caller before clearing both, and Cancel or the sheet becoming
 * hidden also clears them.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackDetailReportOptions
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector

/**
 * Submit is enabled only while at least one option is selected or the text is non-empty. Every
 * exit path (submit, cancel, sheet hidden) clears both the selection and the text. onSubmit always
 * receives the text as a non-null String, even when it is empty.
 */
@Composable
fun ReportError(
    modifier: Modifier = Modifier,
    reportTitle: String = "What didn\u2019t you like?",
    otherDetailTitle: String = "Add error details (if any)",
    getFeedbackDetailReportOptions: ArrayList<FeedbackDetailReportOptions>,
    onCancel: () -> Unit = {},
    onSubmit: (ArrayList<Int>, String?) -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
) {
    val scrollState = rememberScrollState()
    // toggled to force the options list and the submit state to be recomputed
    var triggeringCheckBox by remember { mutableStateOf(false) }
    // Keyed on triggeringCheckBox, so every toggle builds a fresh snapshot list from
    // getFeedbackDetailReportOptions. The spread copies references, not the option objects, so
    // isSelected values set on the items carry over into the rebuilt list and show up in the
    // checkboxes.
    var listOfOptions =
        remember(triggeringCheckBox) { mutableStateListOf(*getFeedbackDetailReportOptions.toTypedArray()) }
    // Holds the text together with its selection and cursor, and starts empty.
    var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }

    // The derived state is re-created whenever the list size, the toggle or the text changes.
    // Mapping to reportId does not affect the emptiness check. For example, one option selected
    // with empty text gives true, nothing selected with text "x" gives true, and nothing selected
    // with empty text disables Submit.
    val isSubmitButtonEnabled = remember(
        listOfOptions.size,
        triggeringCheckBox,
        textFieldValue.text
    ) {
        derivedStateOf {
            listOfOptions.filter { it.isSelected }.map { it.reportId ?: 0 }.isNotEmpty() || textFieldValue.text.isNotEmpty()
        }
    }
    // Runs each time the sheet's current value changes, but clears only when that value's name
    // reads Hidden, so reopening the sheet starts blank however it was closed.
    // resetSelectionOfOptions unchecks the shared option objects in place. Flipping the toggle
    // then makes the remembered list be rebuilt from those now-unchecked objects.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        if (modalBottomSheetState.currentValue.toString() == "Hidden") {
            listOfOptions = resetSelectionOfOptions(listOfOptions)
            triggeringCheckBox = !triggeringCheckBox
            textFieldValue = textFieldValue.copy(text = "")
        }
    }
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The index passed back is the item's position in the full list, so it can address
            // listOfOptions directly. The toggle flip is what makes the row redraw with its new
            // check state.
            ReportErrorOptions(reportTitle = reportTitle, listOfOptions = listOfOptions,
                selectOption = { index, isChecked ->
                    listOfOptions[index].isSelected = isChecked
                    triggeringCheckBox = !triggeringCheckBox
                }
            )

            // On submit, the ids are read before the reset, so the caller gets the selection as it
            // was. An option whose reportId is null is reported as 0; for example, selected items
            // with ids 3 and null give [3, 0]. On cancel, the local selection and text are cleared
            // before the caller's onCancel runs.
            OtherIssue(
                otherDetailTitle = otherDetailTitle,
                textFieldValue = textFieldValue,
                onValueChange = { newValue ->
                    textFieldValue = newValue
                },
                onCancel = {
                    listOfOptions = resetSelectionOfOptions(listOfOptions)
                    textFieldValue = textFieldValue.copy(text = "")
                    triggeringCheckBox = !triggeringCheckBox
                    onCancel()
                },
                onSubmit = {
                    val listOfIds = listOfOptions.filter { it.isSelected }.map { it.reportId ?: 0 }
                    onSubmit(ArrayList(listOfIds), textFieldValue.text)
                    listOfOptions = resetSelectionOfOptions(listOfOptions)
                    triggeringCheckBox = !triggeringCheckBox
                    textFieldValue = textFieldValue.copy(text = "")
                },
                isSubmitButtonEnabled = isSubmitButtonEnabled.value
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }

}

/**
 * Sets isSelected to false on every item and returns a new list holding those same objects.
 * Because apply mutates in place, the input list and the caller's original ArrayList see the
 * cleared state too. An empty input gives an empty list.
 */
fun resetSelectionOfOptions(listOfOptions: SnapshotStateList<FeedbackDetailReportOptions>):
        SnapshotStateList<FeedbackDetailReportOptions> {
    val newList = SnapshotStateList<FeedbackDetailReportOptions>()
    listOfOptions.forEach { options ->
        newList.add(
            options.apply { isSelected = false })
    }
    return newList
}


@Composable
fun ReportErrorOptions(
    reportTitle: String = "What didn\u2019t you like?",
    listOfOptions: SnapshotStateList<FeedbackDetailReportOptions>,
    selectOption: (index: Int, isSelected: Boolean) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = reportTitle,
            color = Color(0xFF4E4B66),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 24.sp
        )
        // Skips items whose reportId and reportOption are both null, but withIndex runs before the
        // filter, so each kept row carries its index in the unfiltered list. For [blank, (5,
        // text)], the second row reports index 1, which is what selectOption needs to address
        // listOfOptions. An item with an id but no text shows an empty label.
        listOfOptions.withIndex().filter { (_, filter) -> filter.reportId != null || filter.reportOption != null }
            .forEach { (index, reportListItem) ->
                Row(
                    modifier = Modifier.wrapContentSize(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping reports the inverted current state. The box changes only after the
                    // parent updates the item and recomposes.
                    ReportCustomCheckBox(
                        isChecked = reportListItem.isSelected,
                        checkedColor = Color(0xFF3C8DCB),
                        unCheckedColor = Color(0xFF6E7191),
                        onCheckedChange = { isChecked ->
                            selectOption(index, isChecked)
                        }
                    )
                    Text(
                        text = reportListItem.reportOption ?: "",
                        color = Color(0xFF4E4B66),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 18.sp
                    )
                }

            }
    }
}

/**
 * Stateless: the text and the enabled flag come from the caller, and every edit is passed up
 * through onValueChange. The field shows nothing new until the caller stores the new value and
 * recomposes.
 */
@Composable
fun OtherIssue(
    otherDetailTitle: String = "Add error details (if any)",
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onCancel: () -> Unit,
    onSubmit: () -> Unit,
    isSubmitButtonEnabled: Boolean
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = otherDetailTitle,
                color = Color(0xFF6E7191),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 18.sp,
            )
            // The Done key only hides the software keyboard; it does not submit the form.
            BasicTextField(
                value = textFieldValue,
                onValueChange = { newText ->
                    onValueChange(newText)
                },
                modifier = Modifier
                    .border(
                        width = 0.6.dp,
                        color = Color(0xFFD9DBE9),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = Color(0xFFF7F7FC), shape = RoundedCornerShape(8.dp)
                    ),
                textStyle = TextStyle(
                    color = Color(0xFFA0A3BD)
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide() // dismisses the keyboard
                }),
                cursorBrush = SolidColor(Color(0xFF6E7191)),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 16.dp,
                                vertical = 12.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The hint is drawn under the inner text field only while the text is
                        // empty, so it disappears as soon as a character is typed.
                        if (textFieldValue.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.type_here),
                                color = Color(0xFFA0A3BD),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily,
                                textAlign = TextAlign.Left,
                                lineHeight = 24.sp,
                            )
                        }

                        innerTextField()
                    }
                }
            )
        }
        Row(
            modifier = Modifier
                .height(56.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Calls onCancel first and only then asks the caller to clear the text, so onCancel
            // still sees the typed text in the caller's state.
            Button(
                onClick = {
                    onCancel()
                    onValueChange(TextFieldValue(""))
                },
                modifier = Modifier
                    .height(46.dp)
                    .weight(1f),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White
                )
            ) {
                Text(
                    text = stringResource(id = R.string.cancel),
                    lineHeight = 14.sp,
                    letterSpacing = 1.sp,
                    fontSize = 14.sp,
                    color = Color(0xFF789EBB),
                    fontWeight = FontWeight(600),
                    fontFamily = appFontFamily
                )
            }
            // Disabled while isSubmitButtonEnabled is false. When pressed, onSubmit runs before
            // the text is cleared, so a caller reading the text inside onSubmit still gets it.
            Button(
                onClick = { onSubmit(); onValueChange(TextFieldValue("")) },
                modifier = Modifier
                    .height(56.dp)
                    .weight(1f),
                enabled = isSubmitButtonEnabled,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF3C8DCB)
                )
            ) {
                Text(
                    text = stringResource(id = R.string.submit),
                    lineHeight = 14.sp,
                    letterSpacing = 1.sp,
                    fontSize = 14.sp,
                    color = Color.White,
                    fontWeight = FontWeight(600),
                    fontFamily = appFontFamily
                )
            }
        }
    }
}



/**
 * Same two-button row as the bottom of OtherIssue. Here Submit has no enabled flag, and neither
 * button touches any text or selection itself.
 */
@Composable
fun BottomOfErrorReport(
    onCancel: () -> Unit,
    onSubmit: () -> Unit
){
    Row(
        modifier = Modifier
            .height(56.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Button(
            onClick = { onCancel() },
            modifier = Modifier
                .height(46.dp)
                .weight(1f),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White
            )
        ) {
            Text(
                text = stringResource(R.string.cancel),
                lineHeight = 14.sp,
                letterSpacing = 1.sp,
                fontSize = 14.sp,
                color = Color(0xFF789EBB),
                fontWeight = FontWeight(600),
            )
        }
        Button(
            onClick = { onSubmit() },
            modifier = Modifier
                .height(56.dp)
                .weight(1f),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF3C8DCB)
            )
        ) {
            Text(
                text = stringResource(R.string.submit),
                lineHeight = 14.sp,
                letterSpacing = 1.sp,
                fontSize = 14.sp,
                color = Color.White,
                fontWeight = FontWeight(600),
            )
        }
    }
}

/**
 * Draws one of two icons for the checked state and reports taps as the inverted state; it keeps no
 * checked state of its own.
 */
@Composable
fun ReportCustomCheckBox(
    isChecked: Boolean,
    checkedColor: Color,
    unCheckedColor: Color,
    onCheckedChange: (Boolean) -> Unit
) {
    val animatedColor by animateColorAsState(
        targetValue = if (isChecked) checkedColor else unCheckedColor,
        animationSpec = tween(durationMillis = 0),
        label = ""
    )
    // Passed to clickable together with indication = null, so taps show no ripple or highlight.
    val source = remember { MutableInteractionSource() }
    // The checked or unchecked drawable is chosen purely from isChecked on each recomposition.
    val descriptionIcon =
        if (isChecked) R.drawable.ic_checked_report else R.drawable.ic_unchecked_report

    ImageVector(
        modifier = Modifier
            .wrapContentSize()
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = { onCheckedChange(!isChecked) }
            ),
        imageModifier = Modifier.size(24.dp),
        imageVector = descriptionIcon
    )
}
