/*
 * Draws an on-screen number keypad for typing a practice answer, plus the box that shows what has
 * been typed. StaticKeyboard does not own the answer text. It receives the current input from its
 * caller, reports each key press through onClick with that key's character, and asks for clearing
 * through onClearClick. The caller must therefore update the text and pass the new input back
 * before the box changes. InputBox is the shared display, coloured by submission and correctness,
 * and once isSubmitted is true the keys are replaced by result boxes.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

/**
 * Shows one answer string in a 56dp-tall, full-width rounded box. The colours depend on two inputs
 * together. Before submission, or when isCorrect is null, the box is white with a grey border and
 * dark text. After submission, a true isCorrect gives the green set and false gives the red set.
 * The same three-way check is repeated for border, background and text colour, so a change to one
 * state must be made in all three places.
 */
@Composable
fun InputBox(input: String?,isCorrect:Boolean?=false,isSubmitted:Boolean) {
    Column(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color =  if (isSubmitted && isCorrect == true) Color(0xFF00BA88) else if(isSubmitted && isCorrect == false) Color(0xFFB7295A) else Color(0xFFD9DBE9),
                shape = RoundedCornerShape(8.dp)
            )
            .background(if (isSubmitted && isCorrect == true) Color(0xFFDFFFF6) else if(isSubmitted && isCorrect == false) Color(0xFFFFDFED) else Color.White)
            .height(56.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // A null input and the literal text "null" both render as an empty string rather than
        // showing the word.
        Text(
            text = if(input!=null && input!="null") input else "",
            modifier=Modifier.fillMaxWidth(),
            color = if (isSubmitted && isCorrect == true) Color(0xFF00966D) else if(isSubmitted && isCorrect == false) Color(0xFFA40038) else Color(0xFF4E4B66),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign=TextAlign.Center
        )
    }
}

/**
 * Lays out the keypad, or the result boxes after submission, in a fixed 176dp-wide column. With
 * all defaults it draws an unsubmitted keypad with empty text whose keys do nothing. The input
 * string is only displayed and read to decide what the minus and dot keys send; the keyboard never
 * edits it itself.
 */
@Composable
fun StaticKeyboard(
    correctAnswer:String="",
    input: String = "",
    onClick: (Char) -> Unit = {},
    onClearClick: () -> Unit = {},
    isNumericType:Boolean=false,
    isCorrect:Boolean?=false,
    isSubmitted: Boolean = false) {
    // Key characters are kept in rows so both the loop and the hand-built last row can index them.
    val row1: ArrayList<Char> = arrayListOf('1', '2', '3')
    val row2: ArrayList<Char> = arrayListOf('4', '5', '6')
    val row3: ArrayList<Char> = arrayListOf('7', '8', '9')
    // The last row is indexed by position below as rows[rows.size - 1][0], [1] and [2], meaning
    // '.', '0' and '-'. Reordering these characters changes what those buttons send and display.
    val row4: ArrayList<Char> = arrayListOf('.', '0', '-')
    // Background for every key, remembered across recompositions. Nothing in this file writes to
    // it, so it stays white.
    val keyboardColor= remember {
        mutableStateOf(Color(0xFFFFFFFF))
    }

    val rows: ArrayList<ArrayList<Char>> = arrayListOf(row1, row2, row3, row4)
    // The 24dp spacing separates the input box from the keypad, or the two result boxes from each
    // other.
    Column (modifier = Modifier.width(176.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start ){
        // Before submission the input box and keypad are shown; after submission the else branch
        // replaces both.
        if(!isSubmitted) {
            InputBox(input = input,isCorrect=isCorrect, isSubmitted)
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The last row is laid out separately below, depending on the question type
                for (j in 0..rows.size - 2) {
                    // j runs from 0 to 2, so only the digit keys 1 to 9 are drawn here, each row
                    // as three equally weighted keys.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        for (i in 0..rows[j].size - 1) {
                            // One interaction source per key, remembered at its fixed position in
                            // the loop. It drives the green unbounded ripple of the clickable
                            // modifier below.
                            val interactionSource = remember { MutableInteractionSource() }
                            // Sends the key's own character, for example '7' from rows[2][0].
                            OutlinedButton(
                                onClick = {
                                    onClick(rows[j][i])
                                },
                                modifier = Modifier
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = ripple(
                                            bounded = false,
                                            color = Color(0xFF54EAB7)
                                        ),
                                        onClick = {
                                            onClick(rows[j][i])
                                        }
                                    )
                                    .weight(1f)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = keyboardColor.value)
                            ) {
                                Text(
                                    text = rows[j][i].toString(), color = Color(0xFF556575),
                                    fontSize = 12.sp, fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )
                            }
                        }
                    }
                }
                // Numeric questions get a last row of minus, zero and dot, plus a clear key.
                // AnimatedVisibility animates between this block and the non-numeric one below,
                // and only one of them is visible for a given isNumericType.
                AnimatedVisibility(visible = isNumericType) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(0.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(0.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Labelled '-', but what it sends depends on the current input. The
                            // input is parsed as a whole number, with anything unparsable counting
                            // as 0, and a value above 99 sends '.' instead. For example, "150"
                            // sends '.', while "12", "-5", "" and "1.5" all send '-'.
                            OutlinedButton(
                                onClick = {
                                    onClick(
                                        if ((input.toIntOrNull()
                                                ?: 0
                                            ) > 99
                                        ) rows[rows.size - 1][0] else rows[rows.size - 1][2]
                                    )
                                },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = keyboardColor.value)
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = rows[rows.size - 1][2].toString(),
                                        color = Color(0xFF2D2F35),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = appFontFamily
                                    )
                                }
                            }
                            // Zero key, sent without any check.
                            OutlinedButton(
                                onClick = {
                                    onClick(
                                        rows[rows.size - 1][1]
                                    )
                                },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = keyboardColor.value)
                            ) {
                                Text(
                                    text = rows[rows.size - 1][1].toString(), color = Color(0xFF2D2F35),
                                    fontSize = 12.sp, fontWeight = FontWeight.Medium,fontFamily = appFontFamily,
                                )
                            }
                            // Dot key: the character is sent only while the input holds no '.', so
                            // with "3.5" as input a press sends nothing.
                            OutlinedButton(
                                onClick = {
                                    if (!input.contains(rows[rows.size - 1][0])) {
                                        onClick(
                                            rows[rows.size - 1][0]
                                        )
                                    }
                                },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = keyboardColor.value)
                            ) {
                                Text(
                                    text = rows[rows.size - 1][0].toString(), color = Color(0xFF2D2F35),
                                    fontSize = 12.sp, fontWeight = FontWeight.Medium,fontFamily = appFontFamily
                                )
                            }
                        }
                        // Clear row: a single key filling the row's width that calls onClearClick.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            OutlinedButton(
                                onClick = { onClearClick() },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = keyboardColor.value)
                            ) {
                                // Empty label, so the clear key shows as a blank button.
                                Text("")
                            }
                        }
                    }
                }
                // Non-numeric questions get the same layout without a minus key, so zero and dot
                // each take half the row.
                AnimatedVisibility(visible = !isNumericType) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(0.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(0.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            OutlinedButton(
                                onClick = {
                                    onClick(
                                        rows[rows.size - 1][1],

                                        )
                                },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = keyboardColor.value)
                            ) {
                                Text(
                                    text = rows[rows.size - 1][1].toString(), color = Color(0xFF2D2F35),
                                    fontSize = 12.sp, fontWeight = FontWeight.Medium,fontFamily = appFontFamily,
                                )
                            }
                            // Same single-dot rule as the numeric row's dot key.
                            OutlinedButton(
                                onClick = {
                                    if (!input.contains(rows[rows.size - 1][0])) {
                                        onClick(
                                            rows[rows.size - 1][0]
                                        )
                                    }
                                },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = keyboardColor.value)
                            ) {
                                Text(
                                    text = rows[rows.size - 1][0].toString(), color = Color(0xFF2D2F35),
                                    fontSize = 12.sp, fontWeight = FontWeight.Medium,fontFamily = appFontFamily
                                )
                            }
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            OutlinedButton(
                                onClick = { onClearClick() },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 8.dp, vertical = 4.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = keyboardColor.value)
                            ) {
                                Text("")
                            }
                        }
                    }
                }
            }
        }
        else{
            // After a wrong submission, the learner's input is shown in red above the correct
            // answer. When isCorrect is true or null, only the correct answer appears.
            if(isCorrect==false) {
                InputBox(input = input, isCorrect = false, isSubmitted)
            }
            // The correct answer is always drawn with isCorrect forced to true, so it uses the
            // green colour set.
            InputBox(input = correctAnswer, isCorrect = true, isSubmitted)
            // Weighted filler that takes the rest of the Column's height below the result boxes,
            // when that height is bounded.
            Box(Modifier.weight(1f))
        }
    }
}
