/*
 * Renders one item of a test feedback list: the first question's title, a row of tappable image
 * ratings, a set of label chips, a comment field and a submit button. Almost all state is hoisted.
 * The class only reads the MutableState and SnapshotStateList references it was given, and it
 * reports rating and label taps through onSelectedChange and onSelectedTextChange instead of
 * changing them itself. The comment text is the exception: the text field writes commentTextState
 * directly, and each recomposition copies that text into the request. Submission is delegated to
 * SubmitAction, which receives the view model, scope, comment, labels and the two flags.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.assessments.data.HomeworkAndTestFeedbackRequest
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

import kotlinx.coroutines.CoroutineScope

/**
 * Every field refers to state or callbacks owned by the caller, and the class keeps no state of
 * its own. What it draws therefore depends only on those values at recomposition time, and all its
 * changes go back through the shared states or the callbacks.
 */
internal class FeedbackTestScreenItem(
    private val commentTextState: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val testFeedbackRequestState: MutableState<HomeworkAndTestFeedbackRequest>,
    private val radioGroupOptions: List<Int>,
    private val onSelectedChange: (Int) -> Unit,
    private val selectedState: MutableState<Int>,
    private val titleState: MutableState<String>,
    private val radioTextOptionsState: MutableState<ArrayList<OptionsTwo>>,
    private val selectedLabel: SnapshotStateList<String>,
    private val onSelectedTextChange: (String) -> Unit,
    private val testFeedbackViewModel: TestFeedbackViewModel,
    private val experienceFeedbackRequest: ExperienceRequest,
    private val scope: CoroutineScope,
    private val submitFlagState: MutableState<Boolean>,
    private val feedbackEditVisibilityState: MutableState<Boolean>,
) {

    /**
     * Declared as an operator extension on LazyItemScope, so inside a lazy list item block an
     * instance can be called directly, as in feedbackItem().
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Children are stacked with 16dp between each and centred horizontally; fillMaxHeight
        // takes a 0.7 fraction of the incoming maximum height.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .fillMaxHeight(0.7f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reads questions[0], so the request must hold at least one question or this throws
            // IndexOutOfBoundsException. If title is null, toString() shows the literal text
            // "null".
            Text(
                text = testFeedbackRequestState.value.questions[0].title.toString(),
                color = Color(0xFF1E2A36),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each entry is a drawable resource id. It is used both as the painter and as the
                // rating value that is compared with selectedState and passed to onSelectedChange.
                // Android resource ids are nonzero, so none can match the 0 that means no rating.
                for (image in radioGroupOptions) {

                    // Clipping before the background makes the yellow fill circular instead of
                    // square.
                    val backgroundColor = Modifier
                        .clip(CircleShape)
                        .background(color = Color(0xFFFFEFB5))


                    // Look for the selected rating: the circular fill with the thin grey ring
                    // added on top.
                    val withBorderColor = backgroundColor.border(
                        BorderStroke(1.dp, Color(0xFFEFEFEF)),
                        shape = CircleShape
                    )

                    // Look for an unselected rating: the same grey ring with no fill. Since both
                    // states share the border, the fill colour is the only visible difference.
                    val withoutBorderColor = Modifier
                        .clip(CircleShape)
                        .border(
                            BorderStroke(1.dp, Color(0xFFEFEFEF)),
                            CircleShape
                        )
                    val colorBorderApplied =
                        if (image == selectedState.value) {
                            withBorderColor
                        } else {
                            withoutBorderColor
                        }
                    // selectable handles the tap and also exposes the selected state to
                    // accessibility services. Selection is worked out again on every recomposition
                    // from selectedState.
                    Box(
                        modifier = colorBorderApplied.selectable(
                            selected =
                            (image == selectedState.value),
                            onClick = { onSelectedChange(image) }
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The 48dp size comes before the 8dp padding, so the icon itself is drawn
                        // at 32dp inside a 48dp circle.
                        Image(
                            painter = painterResource(image),
                            contentDescription = "feedBack",
                            modifier = Modifier
                                .size(48.dp)
                                .padding(8.dp)
                        )
                    }

                }


            }

            // Subtitle text comes from titleState and is drawn at 40% alpha of the dark text
            // colour.
            Text(
                text = titleState.value,
                modifier = Modifier.padding(bottom = 4.dp),
                color = Color(0xFF1E2A36).copy(alpha = 0.4f),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 21.sp
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // One chip per option. A chip counts as selected when its label string appears in
                // selectedLabel, so matching is by text, and two options with the same label would
                // highlight together.
                for (item in radioTextOptionsState.value) {
                    // Selected chip: a rounded green fill with no border.
                    val backgroundColor = Modifier
                        .clip(RoundedCornerShape(25.dp))
                        .background(color = Color(0xFFB5F0DC))

                    // Unselected chip: a rounded grey outline with no fill.
                    val withBorder = Modifier
                        .clip(RoundedCornerShape(25.dp))
                        .border(
                            BorderStroke(1.dp, Color(0xFFB8C2CC)),
                            shape = RoundedCornerShape(25.dp)
                        )
                    val isColorSelected = if (selectedLabel.contains(item.label)) {
                        backgroundColor
                    } else {
                        withBorder
                    }

                    // Text options are only shown once a rating has been picked
                    when (selectedState.value) {
                        // While selectedState is 0, each option is drawn as a 30dp spacer instead
                        // of a chip, so the block keeps a height that grows with the number of
                        // options. For example, three options give 3 × 30dp plus 2 × 12dp spacing,
                        // which is 114dp of blank space.
                        0 -> {
                            Spacer(modifier = Modifier.height(30.dp))
                        }
                        else -> {
                            // The padding comes after selectable, so the 16dp and 10dp padding
                            // lies inside the tappable area. A null label is sent to the callback
                            // as an empty string.
                            Box(
                                modifier = isColorSelected.selectable(
                                    selected = selectedLabel.contains(item.label),
                                    onClick = { onSelectedTextChange(item.label ?: "") }
                                )
                                    .padding( horizontal = 16.dp, vertical = 10.dp),
                                contentAlignment = Alignment.TopStart

                            ) {
                                // Draws the chip's label text with item.label.toString(), so a
                                // null label would show as "null".
                                Text(
                                    text = item.label.toString(),
                                    color = Color(0xFF324452),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    letterSpacing = 0.08.em,
                                    lineHeight = 15.sp
                                )


                            }
                        }

                    }

                }
            }

            // Runs on every recomposition. Typing updates commentTextState, which recomposes this
            // item and copies the latest text into the request's comment.
            testFeedbackRequestState.value.comment = commentTextState.value

            // The field allows multiple lines, yet the IME action is Done, which hides the
            // keyboard instead of adding a new line. If keyboardController is null, Done does
            // nothing.
            TextField(
                value = commentTextState.value, onValueChange = { commentTextState.value = it },
                modifier = Modifier.fillMaxWidth(1f),
                readOnly = false,
                placeholder = {
                    Text(stringResource(id = R.string.give_comment))
                },
                isError = false,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                singleLine = false,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color(0xFF556575),
                    backgroundColor = Color.Transparent,
                    cursorColor = Color(0xFF556575),
                    focusedIndicatorColor = Color(0xFFC6CFD6),
                    placeholderColor = Color(0xFF556575)
                )
            )



            // SubmitAction(...) is evaluated during composition, and the value it returns is used
            // as the click handler, so a new one is built on each recomposition. The button stays
            // disabled while selectedState is 0, which means no rating has been picked.
            Button(
                onClick = SubmitAction(
                    testFeedbackViewModel,
                    experienceFeedbackRequest,
                    scope,
                    commentTextState,
                    selectedLabel,
                    keyboardController,
                    submitFlagState,
                    feedbackEditVisibilityState
                ),

                modifier = Modifier
                    .height(45.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp),
                enabled = (selectedState.value != 0),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF263643),
                    contentColor = Color.White
                )
            ) {

                Text(
                    text = "Done",
                    fontSize = 14.sp,
                    color = Color.White,
                    fontFamily = appFontFamily
                )


            }
        }
    }
}
