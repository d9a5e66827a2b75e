/*
 * Renders a feedback form as one lazy-list item: a row of rating images, a set of text chips that
 * appear only after a rating is picked, a free-text comment field and a submit button. All of its
 * state comes in through the constructor as MutableState or SnapshotStateList objects, so reading
 * them inside invoke makes this content recompose when they change. This class only reads
 * selected, selectedText and selectedLabel; they change through whatever the onSelectedChange and
 * onSelectedTextChange callbacks do. The comment text is written both to commentTextState and into
 * the homework/test request, and the submit action receives the view model, the experience request
 * and the shared flags.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.assessments.data.HomeworkAndTestFeedbackRequest
import apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlin.jvm.internal.Ref

/**
 * Holds no state of its own. Every value it shows or changes is owned by the caller and passed in,
 * so two instances built from the same states show the same selections.
 */
internal class ScoreScreenItemContent(
    private val commentTextState: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val hwAndTestsFeedbackRequest: MutableState<HomeworkAndTestFeedbackRequest>,
    private val radioGroupOptions: List<@JvmSuppressWildcards Int>,
    private val onSelectedChange: (Int) -> Unit,
    private val selected: MutableState<Int>,
    private val title: MutableState<String>,
    private val radioTextOptions: MutableState<ArrayList<OptionsTwo>>,
    private val selectedLabel: SnapshotStateList<String>,
    private val selectedText: MutableState<String>,
    private val onSelectedTextChange: (String) -> Unit,
    private val getScoreViewModel: GetScoreViewModel,
    private val experienceFeedbackRequest: ExperienceRequest,
    private val submitFlag: MutableState<Boolean>,
    private val feedbackEditVisibility: MutableState<Boolean>
) {

    /**
     * The itemScope parameter is accepted but not read. The whole form is emitted as a single
     * column within the lazy item.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The column takes 70% of the height available to it, and its children are centred
        // horizontally with 16dp between them.
        Column (
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .fillMaxHeight(0.7f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reads the first question's title, so questions must hold at least one entry or this
            // throws. Appending an empty string turns the title into plain text.
            Text(
                text = hwAndTestsFeedbackRequest.value.questions[0].title+"",
                color = Color(0xFF1E2A36),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each option is a drawable resource id. It is used both as the painter source and
                // as the value compared with selected.value, so the selected state stores the id
                // of the chosen image.
                for (item in radioGroupOptions) {
                    val modifier = Modifier
                        .clip(CircleShape)
                        .background(Color(0xFFFFEFB5))
                        .border(BorderStroke(1.dp, Color(0xFFEFEFEF)), CircleShape)

                    val optionsModifier =
                        Modifier
                            .clip(CircleShape)
                            .border(BorderStroke(1.dp, Color(0xFFEFEFEF)), CircleShape)
                    // A selected option gets the filled yellow circle, and the others get only the
                    // grey outline. The click handler is remembered with onSelectedChange and item
                    // as keys, so the same object is reused across recompositions until either one
                    // changes.
                    Box(
                        modifier =
                            (if (item == selected.value) modifier else optionsModifier).selectable(
                                selected = item == selected.value,
                                onClick = remember(onSelectedChange, item) { SelectImageAction(onSelectedChange, item) }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The 48dp size includes the 8dp padding, so the image itself is drawn at
                        // 32dp inside each circle.
                        Image(
                            painter = painterResource(item),
                            contentDescription = "feedBack",
                            modifier = Modifier
                                .size(48.dp)
                                .padding(8.dp)
                        )
                    }
                }
            }
            // Shows the separate title state, not the question title shown above the images.
            Text(text = title.value,
                modifier = Modifier
                    .padding(bottom = 4.dp),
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
                // Reading radioTextOptions.value here means that replacing the option list redraws
                // the chips. Mutating the same ArrayList in place does not.
                for (option in radioTextOptions.value) {
                    val label = option.label
                    val modifier = Modifier
                        .clip(RoundedCornerShape(25.dp))
                        .background(Color(0xFFB5F0DC))
                    val optionsModifier =
                        Modifier
                            .clip(RoundedCornerShape(25.dp))
                            .border(BorderStroke(1.dp, Color(0xFFB8C2CC)), RoundedCornerShape(25.dp))

                    // Text options are shown only once a rating has been chosen
                    if (selected.value != 0) {
                        // The green fill depends on whether the label is in selectedLabel, so
                        // several chips can look highlighted at once. The selectable state
                        // compares the label with the single selectedText value instead. The
                        // handler is built anew on every recomposition, and it holds the label
                        // converted with toString in a mutable holder. For example, a chip
                        // labelled "Too long" that is in selectedLabel but is not selectedText is
                        // drawn green while reporting itself as not selected.
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier =
                                (if (label in selectedLabel) modifier else optionsModifier)
                                    .selectable(
                                        selected = (label == selectedText.value),
                                        onClick =
                                            SelectTextAction(
                                                onSelectedTextChange,
                                                Ref.ObjectRef<String>().apply { element = label.toString() }
                                            )
                                    )
                                    .padding(horizontal = 16.dp, vertical = 10.dp)
                        ) {
                            Text(
                                text = "$label",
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

            // Copies the current comment into the homework/test request on each composition, so
            // the request carries the latest typed text whenever this content is redrawn.
            hwAndTestsFeedbackRequest.value.comment = commentTextState.value
            // Edits go through an UpdateCommentText handler remembered against commentTextState.
            // The Done key on the keyboard triggers a handler remembered against the keyboard
            // controller, which may be null.
            TextField(
                value = commentTextState.value,
                onValueChange = remember(commentTextState) { UpdateCommentText(commentTextState) },
                modifier = Modifier
                    .fillMaxWidth(),
                placeholder = ComposableSingletonsScoreScreenKt.commentFieldPlaceholder,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions =
                    KeyboardActions(
                        onDone = remember(keyboardController) { HideKeyboardAction(keyboardController) }
                    ),
                colors =
                    TextFieldDefaults.textFieldColors(
                        textColor = Color(0xFF556575),
                        backgroundColor = Color.Transparent,
                        cursorColor = Color(0xFF556575),
                        focusedIndicatorColor = Color(0xFFC6CFD6),
                        placeholderColor = Color(0xFF556575),
                    )
            )

            // The submit handler is created fresh on each composition. It receives
            // experienceFeedbackRequest rather than the homework/test request. It gets the comment
            // state, the selected labels and both submitFlag and feedbackEditVisibility, so any
            // change it makes to those states is seen by the owners of those states.
            Button(
                onClick = SubmitFeedbackAction(getScoreViewModel, experienceFeedbackRequest, commentTextState, selectedLabel, submitFlag, feedbackEditVisibility),
                modifier =
                    Modifier
                        .height(45.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                ),
                shape = RoundedCornerShape(50.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF263643),
                        contentColor = Color.White
                    ),
                content = ComposableSingletonsScoreScreenKt.submitFeedbackButtonLabel,
            )
        }
    }
}
