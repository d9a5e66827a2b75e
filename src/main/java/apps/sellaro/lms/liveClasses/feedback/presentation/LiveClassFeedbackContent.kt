/*
 * Builds a live-class feedback form as one Compose column: a question heading, a row of circular
 * image options, a subtitle, a column of text chips, a free-text comment field, and SUBMIT and
 * SKIP buttons. The caller owns the selection, title, chip list and flag states and passes them in
 * as MutableState holders. This code reads those states to decide which option or chip is
 * highlighted, and sends each click through the callbacks it was given. The comment text is copied
 * into the shared request on every composition, so the request given to the submit and skip action
 * objects holds the text from the latest composition.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import kotlin.jvm.internal.Ref
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackRequest
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything the form needs, fixed at construction. Because the MutableState fields are read
 * during composition, any write to them, here or elsewhere, recomposes the form. The keyboard
 * controller may be null, and every use of it below goes through a safe call.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
internal class LiveClassFeedbackContent(
    private val request: LiveClassFeedbackRequest,
    private val controller: SoftwareKeyboardController?,
    private val radioGroupOptions: List<Int>,
    private val onSelectedChange: (Int) -> Unit,
    private val selected: androidx.compose.runtime.MutableState<Int>,
    private val title: androidx.compose.runtime.MutableState<String>,
    private val radioTextOptions: androidx.compose.runtime.MutableState<ArrayList<OptionsTwo>>,
    private val selectedText: androidx.compose.runtime.MutableState<String>,
    private val onSelectedTextChange: (String) -> Unit,
    private val context: Context,
    private val viewModel: LiveClassFeedbackViewModel,
    private val scope: CoroutineScope,
    private val feedbackEditVisibility: androidx.compose.runtime.MutableState<Boolean>,
    private val submitFlag: androidx.compose.runtime.MutableState<Boolean?>,
    private val bottomDrawerState: ModalBottomSheetState
) {
    /**
     * Composable operator, so an instance is called like a function. It is given the enclosing
     * lazy list item scope and emits the whole form into that item.
     */
    @Composable
    operator fun invoke(liveTab: LazyItemScope) {
        
        // fillMaxHeight(0.7f) caps the column at 70% of the height it is offered. For example, a
        // 1000dp limit gives at most 700dp. Children are spaced 16dp apart and centered.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .fillMaxHeight(0.7f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the first question's title is shown. The questions collection must be
            // non-empty, because indexing an empty list or array at 0 throws.
            Text(
                request.questions[0].title.toString(),
                color = Color(0xFF1E2A36),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top
            ) {
                // Each Int is used twice: as a drawable resource id for painterResource and as the
                // selection key compared with selected.value. If the list holds the same id twice,
                // both copies are highlighted together.
                for (optionValue in radioGroupOptions) {
                    
                    // Both branches clip to a circle and draw the same 1dp grey ring; only the
                    // selected branch adds the yellow fill. selectable comes after clip, so the
                    // click and ripple area is also circular. The click lambda is remembered per
                    // callback and option, so the same instance is reused across recompositions
                    // until either key changes.
                    Box(
                        modifier = (if (optionValue == selected.value) Modifier
                            .clip(CircleShape)
                            .background(Color(0xFFFFEFB5))
                            .border(
                                BorderStroke(1.dp, Color(0xFFEFEFEF)),
                                CircleShape
                            ) else Modifier
                            .clip(CircleShape)
                            .border(
                                BorderStroke(1.dp, Color(0xFFEFEFEF)),
                                CircleShape
                            )).selectable(
                            selected = (optionValue == selected.value),
                            onClick = remember(onSelectedChange, optionValue) { { onSelectedChange(optionValue) } }
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The 48dp size includes 8dp of padding on each side, leaving a 32dp image
                        // inside each circle.
                        Image(
                            painter = painterResource(optionValue),
                            contentDescription = "feedBack",
                            modifier = Modifier
                                .size(48.dp)
                                .padding(8.dp)
                        )
                    }
                }
            }

            // Reading title.value here means a new title from the caller recomposes this text. The
            // text is drawn at 40% alpha.
            Text(
                title.value,
                modifier = Modifier
                    .padding(bottom = 4.dp),
                color = Color(0xFF1E2A36).copy(0.4f),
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
                // Iterates the list currently held in radioTextOptions. Replacing the list object
                // redraws the chips, and each chip counts as selected when its label equals
                // selectedText.value, so chips with equal labels highlight together.
                for (optionText in radioTextOptions.value) {

                    // The selected chip gets a green fill with no border; the others get a grey
                    // 1dp rounded border. Padding is applied after selectable, so the 16dp by 10dp
                    // inset lies inside the clickable area. The handler receives the label via
                    // toString, so a null label would be passed as the text "null".
                    Box(
                        modifier = (if (optionText.label == selectedText.value) Modifier
                            .clip(RoundedCornerShape(25.dp))
                            .background(Color(0xFFB5F0DC)) else Modifier
                            .clip(RoundedCornerShape(25.dp))
                            .border(
                                BorderStroke(1.dp, Color(0xFFB8C2CC)),
                                shape = RoundedCornerShape(25.dp)
                            )).selectable(
                            selected = (optionText.label == selectedText.value),
                            onClick = TextSelectAction(onSelectedTextChange, Ref.ObjectRef<String>().apply { element = optionText.label.toString() })
                        )
                            .padding(horizontal = 16.dp, vertical = 10.dp),


                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = optionText.label.toString(),
                            color = Color(0xFF324452),
                            fontSize = 12.sp,
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 0.08.em,
                            lineHeight = 15.sp
                        )
                    }
                }
            }

            // The comment is local state, remembered only while this content stays in composition,
            // and starts empty with the cursor at 0.
            val feedbackComment = remember { mutableStateOf(TextFieldValue("", TextRange.Zero)) }

            // Reading feedbackComment.value during composition makes every edit recompose this
            // scope, which in turn refreshes the copy below.
            var comment = feedbackComment.value.text
            // request.comment is written as a side effect of composition, so it always matches the
            // text last composed, not a value taken at click time.
            request.comment = comment

            // The IME shows a Done action, and pressing it only hides the keyboard through the
            // remembered controller call; the text is kept.
            TextField(
                value = feedbackComment.value,
                onValueChange = { value -> feedbackComment.value = value },
                modifier = Modifier.fillMaxWidth(1f),
                placeholder = {
                    Text(
                        text = "Add your comments here...",
                        color = Color(0xFF556575),
                        fontWeight = FontWeight.W500,
                        fontSize = 12.sp,
                        fontFamily = appFontFamily
                    )
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = remember(controller) { { controller?.hide() } }),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    textColor = Color(0xFF556575),
                    focusedIndicatorColor = Color(0xFFC6CFD6),
                    placeholderColor = Color(0xFF556575),
                    cursorColor = Color(0xFF556575)
                ),
            )



            // The submit handler is an action object built from the context, view model, request,
            // scope, selected chip text, the visibility and submit flags, the bottom sheet state
            // and the keyboard controller. A new instance is created on each recomposition.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .padding(horizontal = 18.dp),
                onClick = SubmitFeedbackAction(context, viewModel, request, scope, selectedText, feedbackEditVisibility, submitFlag, bottomDrawerState, controller),
                shape = RoundedCornerShape(50.dp), // Rounded corners
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF263643),
                    contentColor = Color.White
                ),
            ) {
                Text(
                    "SUBMIT",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = appFontFamily
                )
            }

            // SKIP builds its own action from the same view model, request, scope, flags, sheet
            // state and controller, but without the context and the selected chip text.
            TextButton(onClick = SkipFeedbackAction(viewModel, request, scope, feedbackEditVisibility, submitFlag, bottomDrawerState, controller)) {
                Text(
                    "SKIP",
                    color = Color(0xFF1279C8),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = appFontFamily
                )
            }
        }
    }
}
