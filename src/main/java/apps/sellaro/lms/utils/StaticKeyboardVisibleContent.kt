/*
 * Lays out a small key pad as a Compose column: a first row of three equal-width outlined buttons
 * for letters, and a second row holding a single Clear button. Each letter button takes its label
 * from the keys grid, but the character it sends through onClick can depend on the input string.
 * So the first and third buttons can send a different grid cell than the one they show. All
 * buttons share the background held in color, so a new color.value recolors the whole pad when it
 * recomposes.
 */
package apps.sellaro.lms.utils

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * keys is read as keys[row][column]. input is fixed when the object is built, so the click
 * branches below only see new text if the caller builds the object again.
 */
internal class StaticKeyboardVisibleContent(
    private val color: MutableState<Color>,
    private val input: String,
    private val onClick: (Char) -> Unit,
    private val keys: ArrayList<ArrayList<Char>>,
    private val onClearClick: () -> Unit
) {
    @Composable
    operator fun invoke(ignoredVisibilityScope: AnimatedVisibilityScope) {
            Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    // First button shows keys[0][0], but the key it sends follows input along the
                    // diagonal. For example, input "C" sends keys[2][2] and "D" sends keys[3][3].
                    // Any other non-empty input sends nothing.
                    OutlinedButton(
                        onClick = {
                            if (input == "A") {
                                onClick(keys[0][0])
                            } else if (input == "B") {
                                onClick(keys[1][1])
                            } else if (input == "C") {
                                onClick(keys[2][2])
                            } else if (input == "D") {
                                onClick(keys[3][3])
                            } else if (input == "") {
                                // Empty input falls back to the same cell as "A", which is the
                                // character on the label.
                                onClick(keys[0][0])
                            }
                        },
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = color.value
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                        // Labels are read during composition, so keys[0][0], keys[1][0] and
                        // keys[0][1] must exist before any click.
                        Text(
                            text = keys[0][0].toString(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        )
                    }
                    // The middle button ignores input and always sends keys[1][0], the character
                    // it shows.
                    OutlinedButton(
                        onClick = { onClick(keys[1][0]) },
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = color.value
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                        Text(
                            text = keys[1][0].toString(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        )
                    }
                    // The third button shows keys[0][1] and sends one column to the right of the
                    // first button's choice. For example, "B" sends keys[1][2] and "C" sends
                    // keys[2][3]. Input "D" matches no branch and sends nothing, while "F" sends
                    // keys[3][0].
                    OutlinedButton(
                        onClick = {
                            if (input == "A") {
                                onClick(keys[0][1])
                            } else if (input == "B") {
                                onClick(keys[1][2])
                            } else if (input == "C") {
                                onClick(keys[2][3])
                            } else if (input == "F") {
                                // For "F" or "D" to work, keys needs a fourth row, and for "D"
                                // that row needs four entries; otherwise the click throws
                                // IndexOutOfBoundsException.
                                onClick(keys[3][0])
                            } else if (input == "") {
                                onClick(keys[0][1])
                            }
                        },
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = color.value
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                        Text(
                            text = keys[0][1].toString(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        )
                    }
                }
                // This row holds only the Clear button, so the 16.dp spacing has no effect, and
                // weight(1f) stretches the button across the full width.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Clear never reads keys. Resetting the input is left to the caller's
                    // onClearClick.
                    OutlinedButton(
                        onClick = {
                            onClearClick()
                        },
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = color.value
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                            // Clear uses a fixed 12.sp text size, while the letter labels above
                            // keep the default size.
                            Text(
                                "Clear",
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )
                    }
                }
            }

    }
}
