/*
 * Renders an on-screen keypad for typing a number-style flashcard answer, and after submission
 * shows the result boxes instead of the keys. StaticKeyboard keeps no answer text of its own. It
 * reads the current input from its caller, reports each key through onClick and the Clear key
 * through onClearClick, and expects the caller to update its own state and pass the new input
 * back, as TestingKeyboard does. InputBox draws a single answer field whose colors follow the
 * submitted and correct flags. Before submission the keyboard shows one InputBox above the keys;
 * after submission it shows one or two InputBoxes and no keys.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.isNullEmpty

/**
 * Hosts StaticKeyboard in numeric mode with local state, showing the caller's side of the
 * contract: hold the text, append on onClick, and reset on onClearClick.
 */
@Composable
fun TestingKeyboard() {
    // Starts as null so the field shows blank. The value survives recomposition through remember,
    // and each change recomposes StaticKeyboard with the new input.
    var answer:String? by remember {  mutableStateOf(null) }
    // When isNullEmpty(answer) holds, the pressed key becomes the whole answer; otherwise it is
    // concatenated, so pressing 1 then 2 yields "12". Clear sets the answer back to null rather
    // than to an empty string.
    StaticKeyboard(input = answer, onClick = {
        answer =  if(isNullEmpty(answer)) it.toString() else answer+it
    }, onClearClick = {
        answer = null
    }, isNumericType = true, isCorrect = false, isSubmitted = false)
}

/**
 * Draws one 56dp-high rounded field with the given text centered. A submitted field with isCorrect
 * true gets the correct palette, and a submitted field with isCorrect false gets the incorrect
 * palette. Any other case gets the neutral palette, including a field that is not yet submitted or
 * one whose isCorrect is null.
 */
@Composable
fun InputBox(input:String?= null,isCorrect:Boolean?=false,isSubmitted:Boolean = false){
    // The same three-way choice is repeated for border, background and text so the three colors
    // always agree. For example, isSubmitted=false with isCorrect=false still falls through to the
    // neutral colors.
    val borderColor = if (isSubmitted && isCorrect == true) Color(0xFF00BA88) else if (isSubmitted && isCorrect == false) Color(0xFFB7295A) else Color(0xFFD9DBE9)
    val backgroundColor = if (isSubmitted && isCorrect == true) Color(0xFFDFFFF6) else if (isSubmitted && isCorrect == false) Color(0xFFFFDFED) else Color.White
    val textColor = if (isSubmitted && isCorrect == true) Color(0xFF00966D) else if (isSubmitted && isCorrect == false) Color(0xFFA40038) else Color(0xFF4E4B66)
    // Clipping before the border and background keeps the fill inside the 8dp rounded corners
    // instead of painting a square behind them.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(8.dp)
            )
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .background(color = backgroundColor)
            .height(56.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Both null and the literal text "null" display as blank, so a value built by turning null
        // into a string does not show as that word.
        Text(
            text = if(input == "null" || input == null) "" else input,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
/**
 * Stateless keypad that never changes input itself. It only checks some keys against the current
 * input before calling onClick. isNumericType picks which last row is shown, and isSubmitted
 * switches between entry mode and a result view that uses correctAnswer and isCorrect.
 */
@Composable
fun StaticKeyboard(correctAnswer: String? = "",input:String? = "",
                   onClick:(Char)-> Unit = {},onClearClick:()-> Unit = {},
                   isNumericType:Boolean = false,isCorrect:Boolean? = false,isSubmitted: Boolean= false) {
    var isKeyPressed by remember { mutableStateOf(false) }
    val keyColor = remember { mutableStateOf(Color(0xFFFFFFFF)) }
    // Fixed 4x3 layout. The loop below draws the first three rows, and the fourth row's characters
    // are used by index: keys[3][0] is the dot, keys[3][1] the zero and keys[3][2] the minus.
    // Reordering this list changes which input check applies to which key.
    val keys = arrayListOf(
        arrayListOf('1', '2', '3'),
        arrayListOf('4', '5', '6'),
        arrayListOf('7', '8', '9'),
        arrayListOf('.', '0', '-')
    )
    // The 176dp width bounds every row, so the weighted buttons inside split that width evenly,
    // each minus 8dp of horizontal padding on both sides.
    Column(
        modifier = Modifier.width(176.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if(!isSubmitted){
            // isSubmitted is false in this branch, so this box always uses the neutral colors
            // whatever isCorrect is.
            InputBox(input, isCorrect, isSubmitted)
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // the last row is laid out separately below, depending on the answer type
            for(x in 0 until keys.size-1){
                // Each of these rows holds three buttons with weight 1f, so each button takes a
                // third of the row.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    for(y in 0 until keys[x].size) {
                        // remember inside the loop is keyed by call position. Because the key grid
                        // never changes, each button keeps the same interaction source across
                        // recompositions.
                        val interactionSource = remember { MutableInteractionSource() }
                        // Pressed state is read from this button's own interaction source, so only
                        // the key being held switches to the pressed background and white text.
                        val isPressed by interactionSource.collectIsPressedAsState()
                        // Digits from the first three rows are passed straight to onClick with no
                        // check against input.
                        OutlinedButton(modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .shadow(
                                elevation = 0.1.dp,
                                shape = RoundedCornerShape(8.dp),
                                spotColor = Color(0xF8F8F8F8)
                            ),
                            interactionSource = interactionSource,
                            onClick = {
                                onClick(keys[x][y])
                            },
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if (isPressed) Color(0xFF3C8DCB) else Color.White
                            ),
                            shape = RoundedCornerShape(8.dp),
                            content = {
                                Text(
                                    color = if (isPressed) Color.White else Color(0xFF556575),
                                    text = keys[x][y].toString(),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )
                            })
                    }
                }
            }

            // Numeric mode shows a decimal point key in the last row. The flags for this block and
            // the next one are opposite, so exactly one is visible, and flipping isNumericType
            // animates one out and the other in.
            AnimatedVisibility(visible = isNumericType) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each special key has its own interaction source, so pressing one does not
                    // change the color of the others.
                    val dotInteractionSource = remember { MutableInteractionSource() }
                    val isDotPressed by dotInteractionSource.collectIsPressedAsState()
                    val dotColor = if (isDotPressed) Color(0xFF3C8DCB) else Color.White
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(0.dp)
                    ) {
                        // With input null the safe call yields null, which is not true, so the dot
                        // is forwarded. With input "3.5" the contains check is true and the press
                        // is dropped.
                        OutlinedButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            interactionSource = dotInteractionSource,
                            onClick = {
                                // only one decimal point per answer
                                if (input?.contains(keys[3][0]) != true) onClick(keys[3][0])
                            },
                            colors = ButtonDefaults.buttonColors(backgroundColor = dotColor),
                            shape = RoundedCornerShape(8.dp),
                            content = {
                                Text(
                                    color = if (isDotPressed) Color.White else Color(0xFF556575),
                                    text = keys[3][0].toString(),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )
                            })
                        // Zero is forwarded with no check, including as the first character, so
                        // inputs such as "0" or "007" can be typed.
                        val zeroInteractionSource = remember { MutableInteractionSource() }
                        val isZeroPressed by zeroInteractionSource.collectIsPressedAsState()
                        OutlinedButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            interactionSource = zeroInteractionSource,
                            onClick = {
                                onClick(keys[3][1])
                            },
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if (isZeroPressed) Color(0xFF3C8DCB) else Color.White
                            ),
                            shape = RoundedCornerShape(8.dp),
                            content = {
                                Text(
                                    color = Color(0xFF556575),
                                    text = keys[3][1].toString(),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )
                            })
                        val minusInteractionSource = remember { MutableInteractionSource() }
                        val isMinusPressed by minusInteractionSource.collectIsPressedAsState()
                        // After "4" has been typed this press is dropped, so a negative number has
                        // to be entered minus-first, for example "-" then "4".
                        OutlinedButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            interactionSource = minusInteractionSource,
                            onClick = {
                                // a minus sign is only allowed as the first character
                                if (isNullEmpty(input)) onClick(keys[3][2])
                            },
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if (isMinusPressed) Color(0xFF3C8DCB) else Color.White
                            ),
                            shape = RoundedCornerShape(8.dp),
                            content = {
                                Text(
                                    color = if (isMinusPressed) Color.White else Color(0xFF556575),
                                    text = keys[3][2].toString(),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )
                            })
                    }
                    // Clear sits alone in its own row. With weight 1f it spans the full row width,
                    // and the 16dp spacing has no second item to separate.
                    val clearInteractionSource = remember { MutableInteractionSource() }
                    val isClearSelected by clearInteractionSource.collectIsPressedAsState()
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Clear leaves input untouched here and only calls onClearClick, relying
                        // on the caller to reset the text that comes back in.
                        OutlinedButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            interactionSource = clearInteractionSource,
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if (isClearSelected) Color(0xFF3C8DCB) else Color.White
                            ),
                            shape = RoundedCornerShape(8.dp),
                            onClick = {
                                onClearClick()
                            },
                            content = {
                                Text(
                                    color = Color(0xFF556575),
                                    text = "Clear",
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )
                            }
                        )
                    }
                }
            }
            // Non-numeric mode: the last row has only zero and minus, so no decimal point can be
            // typed from this keypad in this mode.
            AnimatedVisibility(visible = !isNumericType) {
                // These interaction sources are separate from the numeric block's, so each mode
                // tracks its own pressed state.
                val zeroInteractionSource = remember { MutableInteractionSource() }
                val isZeroPressed by zeroInteractionSource.collectIsPressedAsState()
                val zeroColor = if (isZeroPressed) Color(0xFF3C8DCB) else Color.White
                Column(
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(0.dp)
                    ) {
                        OutlinedButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            interactionSource = zeroInteractionSource,
                            onClick = {
                                onClick(keys[3][1])
                            },
                            colors = ButtonDefaults.buttonColors(backgroundColor = zeroColor),
                            shape = RoundedCornerShape(8.dp),
                            content = {
                                Text(
                                    color = if (isZeroPressed) Color.White else Color(0xFF556575),
                                    text = keys[3][1].toString(),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )
                            })
                        val minusInteractionSource = remember { MutableInteractionSource() }
                        val isMinusPressed by minusInteractionSource.collectIsPressedAsState()
                        // The minus rule is the same as in numeric mode: the press is forwarded
                        // only while isNullEmpty(input) holds.
                        OutlinedButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            interactionSource = minusInteractionSource,
                            onClick = {
                                // a minus sign is only allowed as the first character
                                if (isNullEmpty(input)) onClick(keys[3][2])
                            },
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if (isMinusPressed) Color(0xFF3C8DCB) else Color.White
                            ),
                            shape = RoundedCornerShape(8.dp),
                            content = {
                                Text(
                                    color = if (isMinusPressed) Color.White else Color(0xFF556575),
                                    text = keys[3][2].toString(),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )
                            })
                    }
                    val clearInteractionSource = remember { MutableInteractionSource() }
                    val isClearPressed by clearInteractionSource.collectIsPressedAsState()
                    val clearColor = if (isClearPressed) Color(0xFF3C8DCB) else Color.White
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // As in numeric mode, Clear only reports through onClearClick and does not
                        // change input itself.
                        OutlinedButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            interactionSource = clearInteractionSource,
                            colors = ButtonDefaults.buttonColors(backgroundColor = clearColor),
                            shape = RoundedCornerShape(8.dp),
                            onClick = {
                                onClearClick()
                            },
                            content = {
                                Text(
                                    color = if (isClearPressed) Color.White else Color(0xFF556575),
                                    text = "Clear",
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )
                            }
                        )
                    }
                }
            }
        }}
        else{
            // Result mode. A wrong answer shows the user's input in the incorrect colors above the
            // correct answer. When isCorrect is true or null, only the correct answer box appears.
            if(isCorrect == false) {
                InputBox(input, false, isSubmitted)
            }
            // Passing true gives correctAnswer the correct palette, because isSubmitted is also
            // true in this branch; the caller's isCorrect does not affect this box.
            InputBox(correctAnswer, true, isSubmitted)
            // The weighted empty Box takes whatever height is left in the outer Column after the
            // answer boxes and the 24dp spacing.
            Box(modifier = Modifier.weight(1f))

        }
    }
}
