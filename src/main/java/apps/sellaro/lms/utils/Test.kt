/*
 * A numeric answer keypad for Compose, plus a "CLEAR RESPONSE" link and a sample-data builder.
 * CustomKeyboard is the entry point. It works out a bonus flag from the key correction type,
 * publishes that type through LocalKeyCorrectionId and hands everything to StaticKeyboard.
 * StaticKeyboard draws InputBox above a 4x3 key grid and Clear controls, and each key tap or Clear
 * tap goes back to the caller's response and clearResponse callbacks. InputBox reads the
 * composition local to decide whether to show the correct answer. ClearAll and getTextAndImage
 * stand apart from this flow.
 */
package apps.sellaro.lms.utils

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Holds the key correction type id for the keypad subtree. It reads null wherever no
 * CustomKeyboard provider wraps the caller. InputBox reads it and hides the "Correct Answer" line
 * when the value is 3.
 */
val LocalKeyCorrectionId = compositionLocalOf<Int?> { null }


/**
 * Entry point for the keypad: the caller's values and callbacks pass through unchanged. For
 * example, keyCorrectionTypeId 4 sets the bonus flag, and the correct answer is still shown
 * because only 3 hides it.
 */
@Composable
fun CustomKeyboard(
    keyBordType: Boolean = false,
    keyBordFromQa: Boolean = false,
    answer: String = "",
    correctAnswer: String = "",
    response: (Char) -> Unit = {},
    clearResponse: () -> Unit = {},
    isCorrect: Boolean? = null,
    keyCorrectionTypeId: Int? = null
) {
    // Key correction types 3 and 4 count as bonus marks
    val isBonusMarksAdded = keyCorrectionTypeId == 3
            || keyCorrectionTypeId == 4
    // The provider has to wrap StaticKeyboard so that InputBox, composed inside it, sees this id
    // instead of the null default.
    CompositionLocalProvider(
        LocalKeyCorrectionId provides keyCorrectionTypeId
    ) {
        // Arguments are positional, so keyBordType becomes questionFlag and keyBordFromQa becomes
        // isKeyBoardFromQa. The lambdas just forward to the caller's callbacks.
        StaticKeyboard(
            answer,
            correctAnswer,
            { response(it) },
            { clearResponse() },
            keyBordType,
            isCorrect,
            keyBordFromQa,
            isBonusMarksAdded = isBonusMarksAdded
        )
    }
}


/**
 * Draws a tappable "CLEAR RESPONSE" label that calls onClick. Whether it appears depends on module
 * and questionType.
 */
@Composable
fun ClearAll(
    onClick: () -> Unit,
    questionType: String,
    module: String,
) {
    // Only when module is exactly "Test" is the label limited to the listed question types. Any
    // other module, empty included, always shows it.
    if (module.isNotEmpty() && module == "Test") {
        // && binds tighter than ||, so isNotEmpty guards only the first comparison. All matches
        // are exact and case-sensitive: "Single Correct MCQ" would not match "single correct mcq",
        // and the label would be hidden.
        if (questionType.isNotEmpty() && questionType == "Matrix-Match Two Column" ||
            questionType == "Matrix Match Two Columns - One to Many" || questionType == "single correct mcq"
            || questionType == "assertion and reason" || questionType == "multiple correct mcq" || questionType == "True/False Type") {
            // A remembered interaction source with indication null makes the tap show no ripple or
            // highlight.
            val interactionSourceClear = remember { MutableInteractionSource() }
            Text(
                "CLEAR RESPONSE",
                modifier = Modifier
                    .padding(start = 8.dp, top = 22.dp)
                    .clickable(
                        interactionSource = interactionSourceClear,
                        indication = null,
                    ) {
                        onClick.invoke()
                    },
                color = Color(0xFF44A6A7),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
    } else {
        // Same markup as the "Test" branch. Any styling change has to be made in both places.
        val interactionSourceClear = remember { MutableInteractionSource() }
        Text(
            "CLEAR RESPONSE",
            modifier = Modifier
                .padding(start = 8.dp, top = 22.dp)
                .clickable(
                    interactionSource = interactionSourceClear,
                    indication = null,
                ) {
                    onClick.invoke()
                },
            color = Color(0xFF44A6A7),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}

/**
 * Draws the 56dp answer box, coloured by state, with the typed input centred. It has two modes:
 * the isKeyBoardFromQa mode also shows the correct answer and uses bonus colouring.
 */
@Composable
fun InputBox(
    input: String?,
    isWrong: Boolean? = false,
    correctAnswer: String,
    isKeyBoardFromQa: Boolean? = false, isBonusMarksAdded: Boolean
) {
    // The flag is nullable. Only true selects this mode; false and null both take the entry branch
    // below.
    if (isKeyBoardFromQa == true) {
        // Despite the name, this holds the correction type id from LocalKeyCorrectionId, or null
        // without a provider.
        val context = LocalKeyCorrectionId.current
        Column(
            modifier = Modifier
                .padding(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    1.dp,

                    if (isBonusMarksAdded) {
                        Color(0xFF3384FF)
                    } else if (isWrong == true) {
                        Color(0xFF54EAB7)
                    } else {
                        Color(0xFFFB3F3F)
                    }, RoundedCornerShape(8.dp)
                )
                .background(
                    if (isBonusMarksAdded) {
                        Color(0xFF3384FF).copy(0.2f)
                    } else if (isWrong == true) {
                        Color(0xFF54EAB7).copy(0.2f)
                    } else {
                        Color(0xFFFB3F3F).copy(0.2f)
                    }
                )
                .height(56.dp)
                .fillMaxWidth()
                .padding(start = 5.dp, end = 5.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The literal string "null" counts as no input, so a stringified null is never
            // displayed.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = if (!input.isNullOrEmpty() && input != "null") input else "",
                color = Color(0xFF556575),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.padding(top = 5.dp))
        // StaticKeyboard passes "$correctAnswer", which turns a null answer into the text "null".
        // That is why the string is compared against "null". The line is also hidden when the
        // correction type id is 3.
        if (!correctAnswer.isNullOrEmpty() && correctAnswer != "null" && context != 3) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = if (correctAnswer != "null") "Correct Answer : $correctAnswer" else "",
                color = Color(0xFF556575),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        }


    } else {
        // Entry mode has three states. isWrong false gives 0xFFFB3F3F, true gives 0xFF54EAB7, and
        // null gives the box_color resource.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    1.dp,
                    if (isWrong == false) {
                        Color(0xFFFB3F3F)
                    } else if (isWrong == true) {
                        Color(0xFF54EAB7)
                    } else {
                        colorResource(R.color.box_color)

                    }, RoundedCornerShape(8.dp)
                )
                .background(
                    if (isWrong == false) {
                        Color(0xFFFB3F3F).copy(alpha = 0.2f)
                    } else if (isWrong == true) {
                        Color(0xFF54EAB7).copy(alpha = 0.2f)
                    } else if (!input.isNullOrEmpty() && input != "null") {
                        // Color(Int) reads the value as ARGB, so 0xFFFFFF has zero alpha, and
                        // copy(1.0f) makes it fully opaque. This branch and the next give the same
                        // colour, so input has no effect on the background.
                        Color(0xFFFFFF).copy(1.0f)
                    } else {
                        Color(0xFFFFFF).copy(1.0f)
                    }
                )
                .height(56.dp)
                .fillMaxWidth()
                .padding(start = 5.dp, end = 5.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = if (!input.isNullOrEmpty() && input != "null") input else "",
                color = Color(0xFF556575),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }


}


/**
 * Builds a fixed list of five entries alternating first, second, first, second, first, using
 * placeholder text and the ic_emptybox drawable.
 */
fun getTextAndImage(): List<TextDto> {
    val list = mutableListOf<TextDto>()
    val first = TextDto(
        "Subtitle 1",
        "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard",
        R.drawable.ic_emptybox
    )
    val second = TextDto(
        "Subtitle 2",
        "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard Lorem Ipsum is simply",
        R.drawable.ic_emptybox
    )
    // The same two instances are added repeatedly, so the list holds shared references rather than
    // five separate objects.
    list.add(first)
    list.add(second)
    list.add(first)
    list.add(second)
    list.add(first)
    return list
}

/**
 * Draws InputBox, then, unless in QA mode, the key grid and Clear row. Key presses reach onClick
 * as a Char and Clear reaches onClearClick.
 */
@Composable
fun StaticKeyboard(
    input: String? = "",
    correctAnswer: String? = "",
    onClick: (Char) -> Unit,
    onClearClick: () -> Unit,
    questionFlag: Boolean,
    isWrong: Boolean?,
    isKeyBoardFromQa: Boolean?,
    isBonusMarksAdded: Boolean,
) {
    // This remembered state is never written here, so every key background stays 0xFFFFFFFF.
    // Keeping it in state means a write to it would recompose the buttons.
    val grey100 = remember { mutableStateOf(Color(0xFFFFFFFF)) }
    // Rows run from top to bottom. The loops below index this grid as keys[i][index]; for example,
    // keys[3][2] is '-'. The grid is rebuilt on each recomposition.
    val keys = arrayListOf(arrayListOf('1', '2', '3'), arrayListOf('4', '5', '6'), arrayListOf('7', '8', '9'), arrayListOf('.', '0', '-'))
    val isVisible = remember { mutableStateOf(true) }
    // The input box is drawn in both modes, always above the keypad.
    InputBox(input, isWrong, "$correctAnswer", isKeyBoardFromQa, isBonusMarksAdded)
    // isKeyBoardFromQa must not be null here, or !! throws NullPointerException. When it is true
    // the keypad is hidden, with animation when the flag changes.
    AnimatedVisibility(!isKeyBoardFromQa!!) {
        Column(
            modifier = Modifier.padding(start = 50.dp, top = 40.dp, end = 50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            for (i in 0 until keys.size) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both the clickable modifier and the button's own onClick send the pressed
                    // character, because key and keys[i][index] are the same element.
                    keys[i].forEachIndexed { index, key ->
                        OutlinedButton(
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(color = Color(0xFF54EAB7), bounded = false),
                                ) {
                                    onClick(key)
                                }
                                .weight(1f) // in order to make item fill max width, bigger the weight
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            onClick = {
                                onClick.invoke(keys[i][index])
                            },
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = grey100.value
                            )
                        ) {
                            // Labels for the last row are chosen by position and match keys[3] as
                            // '.', '0', '-'. If that row is reordered, these labels must change
                            // with it.
                            var text = ""
                            if (index == 0) {
                                text = "."
                            } else if (index == 1) {
                                text = "0"
                            } else if (index == 2) {
                                text = "-"
                            }
                            // Only row 3 uses the positional labels; the other rows print their
                            // character directly.
                            if (i == 3) {
                                Text(
                                    text,
                                    color = Color.Black
                                )
                            } else {
                                Text(
                                    keys[i][index].toString(),
                                    color = Color.Black
                                )
                            }
                        }

                    }
                }
            }
            // With questionFlag true, only a right-aligned Clear is shown. Otherwise the block
            // below shows "Copy from Line Above" next to Clear.
            AnimatedVisibility(questionFlag) {


                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.End
                    ) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .weight(1f),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // Each Clear text has its own remembered source, and indication null
                            // suppresses visual feedback on tap.
                            val interactionSource = remember {
                                MutableInteractionSource()
                            }
                            Text(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(horizontal = 8.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null
                                    )
                                    {
                                        // This reaches CustomKeyboard's clearResponse.
                                        onClearClick()
                                    },
                                text = "Clear",
                                fontFamily = appFontFamily,
                                color = Color(InfinityColor.BRAND_COLOR),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,

                                )
                        }


                    }
                }
            }

            // This condition is the complement of the one above, so only one Clear row is shown at
            // rest, though both can appear briefly while the animation runs.
            AnimatedVisibility(!questionFlag) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 5.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .weight(1f),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // This label has no click handler, so it is display only.
                            Text(
                                modifier = Modifier
                                    .align(Alignment.Center),
                                text = "Copy from Line Above",
                                fontFamily = appFontFamily,
                                color = Color(InfinityColor.NEW_TEXT_COLOR),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,

                                )
                        }
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .weight(1f),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            val interactionSource = remember {
                                MutableInteractionSource()
                            }
                            Text(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(horizontal = 8.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null
                                    )
                                    {
                                        // Same callback as the Clear in the questionFlag row.
                                        onClearClick()
                                    },
                                text = "Clear",
                                fontFamily = appFontFamily,
                                color = Color(InfinityColor.BRAND_COLOR),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,

                                )
                        }


                    }
                }

            }
        }
    }


}
