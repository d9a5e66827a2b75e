/*
 * Provides a free-text answer box in Compose that rises above the soft keyboard, reports every
 * edit and locks into read-only text once submitted. keyboardAsState measures how much of the
 * window the keyboard hides, and SubjectiveTypeField turns that height into bottom padding.
 * SubjectiveTypeField owns the answer as remembered TextFieldValue state and passes it down to
 * CustomTextField, which sends each edit back up after stripping any selection. It also wires the
 * Clear and Done actions to that same state. pxToDp and dpToPx convert sizes with the display
 * density.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.practiceInRevise.screen.scrollDemos.packages.ColumnScrollbar
import apps.sellaro.selflearnv21.practiceInRevise.screen.scrollDemos.packages.ScrollbarSelectionMode
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.onClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns state holding the keyboard height in pixels, recomputed on every global layout of the
 * current view as the root height minus the bottom of the visible window frame. Example: with a
 * 2000 px root and a visible bottom of 1200, the height is 800, above the 300 px threshold, so 800
 * is stored. With a bottom of 1900 the 100 px gap is below the threshold and 0 is stored.
 */
@Composable
fun keyboardAsState(): State<Int> {
    // Starts at 0, so the first composition assumes no keyboard until a layout pass reports
    // otherwise.
    val keyboardHeight = remember { mutableStateOf(0) }
    val view = LocalView.current
    // Keyed on the view so the listener moves if LocalView changes; onDispose unregisters it so it
    // stops writing state after leaving composition.
    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            val keypadHeight = screenHeight - rect.bottom

            // Only treat the hidden area as a keyboard when it covers more than 15% of the screen
            keyboardHeight.value = if (keypadHeight > screenHeight * 0.15) {
                keypadHeight
            } else {
                0
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }
    // Readers of value recompose whenever a layout pass stores a new height.
    return keyboardHeight
}

/**
 * Edits are held locally and pushed out through valueChanges; done receives the full
 * TextFieldValue, and isSubmitted switches between editing and read-only display.
 */
@Composable
fun SubjectiveTypeField(
    valueChanges: (String) -> Unit = {},
    initialValue: String = "",
    done: (TextFieldValue) -> Unit = {},
    isSubmitted: Boolean = false,
    scrollStateParent: ScrollState,
    coroutineScope: CoroutineScope,
) {
    val context = LocalContext.current
    // Remembered without a key, so initialValue is read only on first composition; later changes
    // to the argument do not reset the text.
    val textValueString = remember {
        mutableStateOf(TextFieldValue(text = initialValue))
    }
    val interactionSource = remember { MutableInteractionSource() }
    var scrollState = rememberScrollState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val imeHeight = keyboardAsState()

    // Keyed on the text alone, so valueChanges runs once per distinct string, including once at
    // start with initialValue, but not for cursor-only moves.
    LaunchedEffect(key1 = textValueString.value.text) {
        valueChanges(textValueString.value.text)
    }

    // When new lines raise maxValue, the content scrolls to the bottom so the latest typing stays
    // in view; the scroll runs in the caller's coroutine scope.
    LaunchedEffect(key1 = scrollState.maxValue) {
        coroutineScope.launch {
            scrollState.scrollTo(scrollState.maxValue)
        }
    }

    // Bottom padding is two thirds of the keyboard height in dp. Example: a 900 px keyboard gives
    // 600 px, which at density 3 is 200 dp.
    Column(
        modifier = Modifier
            .padding(bottom = pxToDp(context, (imeHeight.value / 1.5).toFloat()).dp)
            .padding(horizontal = 19.dp)
            .border(
                1.dp, color = Color(if (isSubmitted) 0xFFA0A3BD else 0xFFD8EDFE),
                shape = RoundedCornerShape(8.dp)
            )
            .fillMaxWidth()
            .background(
                color = Color(if (isSubmitted) 0xFFEFF0F6 else 0xFFffffff),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // A tap anywhere on the box asks for the keyboard; with a null controller nothing
                // happens.
                keyboardController?.show()
            },
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The 150 dp height fixes the visible window; ColumnScrollbar is driven by the same
        // scrollState that the auto-scroll effect moves.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.requiredHeight(150.dp)) {
            ColumnScrollbar(
                state = scrollState,
                thumbMinHeight = 0.5f,
                selectionMode = ScrollbarSelectionMode.Disabled
            ) {
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    if (!isSubmitted) {
                        CustomTextField(
                            textValueString.value,
                            {
                                // Writing the new value here recomposes the field and, if the text
                                // changed, triggers the valueChanges effect.
                                textValueString.value = it
                            },
                            isSubmitted = isSubmitted
                        )
                    } else {
                        // After submission the answer is shown as plain styled text, with the same
                        // padding as the field.
                        Row(
                            modifier = Modifier
                                .padding(top = 14.dp, start = 14.dp, end = 14.dp)
                                .fillMaxSize()
                        ) {
                            Text(
                                text = textValueString.value.text,
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    lineHeight = 18.sp,
                                    fontFamily = appFontFamily,
                                    fontWeight = FontWeight(500),
                                    color = Color(0xFF4E4B66),
                                )
                            )
                        }
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .padding(start = 14.dp, end = 14.dp, bottom = 14.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A submitted answer shows no Clear or Done actions.
            if (isSubmitted)
                Unit
            else {
                // Clear replaces the value with an empty one, which moves the cursor to 0 and
                // makes valueChanges fire with an empty string.
                Text(
                    text = "Clear",
                    modifier = Modifier.onClick { textValueString.value = TextFieldValue("") },
                    color = Color(0xFF3C8DCB),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight(600)
                )
                // The label is blank while the text is empty, and the click guard below also stops
                // done from firing on an empty answer.
                Text(
                    text = if (textValueString.value.text.isNotEmpty()) "Done" else "",
                    modifier = Modifier
                        .onClick {
                            if (textValueString.value.text.isNotEmpty())
                                done.invoke(textValueString.value)
                        },
                    color = Color(0xFF3C8DCB),
                    fontSize = 12.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight(600)
                )
            }
        }
    }

}

/**
 * Stateless wrapper: the caller owns value and must feed each onValueChange result back, or typing
 * has no visible effect.
 */
@Composable
fun CustomTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    isSubmitted: Boolean = false,
) {
    // Swapping in EmptyTextToolbar means long-press or selection gestures open no action menu
    // inside this field.
    CompositionLocalProvider(LocalTextToolbar provides EmptyTextToolbar) {
        // enabled tracks isSubmitted, although SubjectiveTypeField only renders this field while
        // not submitted.
        BasicTextField(
            value = value,
            onValueChange = {
                // Keep the previous selection so the text cannot be selected
                onValueChange(if (it.selection.length > 0) it.copy(selection = value.selection) else it)
            },
            modifier = Modifier
                .padding(top = 14.dp, start = 14.dp, end = 14.dp)
                .wrapContentHeight()
                .fillMaxSize(),
            enabled = !isSubmitted,
            textStyle = TextStyle(
                color = Color(0xFF4E4B66)
            ),
            maxLines = Int.MAX_VALUE,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
            cursorBrush = SolidColor(Color.Black),
            decorationBox = { innerTextField ->
                if (value.text.isEmpty()) {
                    // The placeholder is drawn under innerTextField only while the text is empty,
                    // so it disappears at the first character.
                    Text(
                        "Write your answer here",
                        color = Color(0xFFA0A3BD),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 24.sp
                    )
                }
                innerTextField()
            }
        )
    }
}

/**
 * Uses a long multi-line answer so the preview shows the fixed-height box overflowing into its
 * scroll area.
 */
@Preview
@Composable
fun SubjectiveTypeFieldPreview() {
    val coroutineScope  = rememberCoroutineScope()
    SubjectiveTypeField(
        initialValue = "Q1. Two wires of equal lengths are bent in the form of two loops. One of the loops is square shaped whereas the other loop is circular. These are suspended in a uniform magnetic field and the same current is passed through them. Which loop will experience greater torque?. Two wires of equal lengths are bent in the form of two loops. One of the loops is square shaped." +
                "\n" +
                "Q2. Two wires of equal lengths are bent in the form of two loops. One of the loops is square shaped whereas the other loop is circular. These are suspended in a uniform magnetic field and the same current is passed through them. Which loop will experience greater torque?. Two wires of equal lengths are bent in the form of two loops. One of the loops is square shaped." +
                "\n" +
                "Q3. Two wires of equal lengths are bent in the form of two loops. One of the loops is square shaped whereas the other loop is circular. These are suspended in a uniform magnetic field and the same current is passed through them. Which loop will experience greater torque?. Two wires of equal lengths are bent in the form of two loops. One of the loops is square shaped." +
                "\n" +
                "Q4. Two wires of equal lengths are bent in the form of two loops. One of the loops is square shaped whereas the other loop is circular. These are suspended in a uniform magnetic field and the same current is passed through them. Which loop will experience greater torque?. Two wires of equal lengths are bent in the form of two loops. One of the loops is square shaped.",
        done = { Log.d("SubjectiveTypeField: ", it.toString()) },
        isSubmitted = false,
        scrollStateParent = ScrollState(0),
        coroutineScope = coroutineScope
    )
}

/**
 * Density is raised to at least 1, so on screens below density 1 the result never exceeds px.
 * Example: 300 px at density 0.75 gives 300, not 400.
 */
fun pxToDp(context: Context, px: Float): Float {
    return px / context.resources.displayMetrics.density.coerceAtLeast(1f)
}

/**
 * Multiplies by the raw density with no lower bound, so it exactly reverses pxToDp only when
 * density is at least 1.
 */
fun dpToPx(context: Context, dp: Float): Float {
    return dp * context.resources.displayMetrics.density
}

/** A text toolbar that never shows, so the answer field offers no copy, cut or paste menu. */
private object EmptyTextToolbar : TextToolbar {
    /**
     * Fixed at Hidden, so callers always see the toolbar as closed.
     */
    override val status: TextToolbarStatus = TextToolbarStatus.Hidden

    override fun hide() {}

    /**
     * Every callback is ignored, which also means select-all is never offered.
     */
    override fun showMenu(
        rect: androidx.compose.ui.geometry.Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {}
}
