/*
 * Lays out a card body as a column of three rows and a divider: an icon, title and tick; an
 * indented line of time and score text built from styled spans; then an action row with a syllabus
 * button, a results label and an arrow. All text and numbers are literals, so the card shows the
 * same values wherever it is used. ChapterWiseTestPaperScreenCardContent wraps a call to the
 * object in a composable lambda value so it can be passed where content is expected.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

// Chapter-wise test paper card: title, time taken, score and a link to the results.
internal object ChapterWisePaperCardBody {
    /**
     * invoke lets the object be called like a composable function, as
     * ChapterWisePaperCardBody().
     */
    @Composable
    operator fun invoke() {
        // 16dp padding on three sides but 0dp at the bottom, so the action row ends flush with the
        // column's bottom edge.
        Column(
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 0.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header row: full width, with the icon, title and tick centred on one vertical line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Fixed 41dp square; with the 25dp spacer after it, the title starts 66dp from the
                // column's content edge.
                Image(
                    painter = painterResource(id = R.drawable.ic_previous_year_papers),
                    contentDescription = "notebook",
                    modifier =
                        Modifier
                            .height(41.dp)
                            .width(41.dp),
                )
                Spacer(modifier = Modifier.width(width = 25.dp))
                // Literal title; 14f.sp is 14sp given as a Float, and no colour is set, so the
                // Text's default colour applies.
                Text(
                    text = "CWT Test Title",
                    modifier = Modifier,
                    fontSize = 14f.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                )
                // A fixed 134dp gap rather than a weighted spacer, so the tick sits 134dp after
                // the title's end and moves with the title's length.
                Spacer(modifier = Modifier.width(width = 134.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_right_tick_img),
                    contentDescription = "right mark",
                    modifier =
                        Modifier
                            .height(21.dp)
                            .width(21.dp),
                )
            }
            // The 57dp start padding puts this row's text 9dp left of the title, which starts at
            // 66dp.
            Row(
                modifier = Modifier.padding(start = 57.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text =
                        buildAnnotatedString {
                            // Label span, medium 12sp in a different colour from the 14sp semibold
                            // value span that follows, so the value stands out while both share
                            // one baseline.
                            withStyle(
                                style =
                                    SpanStyle(
                                        color = Color(0xFF324452),
                                        fontSize = 12f.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = appFontFamily,
                                    ),
                            ) {
                                // Trailing space separates the label from the value span.
                                append("Time Taken: ")
                            }
                            withStyle(
                                style =
                                    SpanStyle(
                                        color = Color(0xFF1E2A36),
                                        fontSize = 14f.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = appFontFamily,
                                    ),
                            ) {
                                // A literal; the card reads no test data, so every use shows the
                                // same time.
                                append("2h 20m")
                            }
                        },
                )
                // 13dp between the time and score texts.
                Spacer(modifier = Modifier.width(width = 13.dp))
                // Score text as three spans: the label, the score value and the /750 suffix.
                Text(
                    text =
                        buildAnnotatedString {
                            withStyle(
                                style =
                                    SpanStyle(
                                        color = Color(0xFF324452),
                                        fontSize = 12f.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = appFontFamily,
                                    ),
                            ) {
                                // Trailing space keeps the label apart from the number.
                                append("Score: ")
                            }
                            withStyle(
                                style =
                                    SpanStyle(
                                        color = Color(0xFF1E2A36),
                                        fontSize = 14f.sp,
                                        fontWeight = FontWeight.SemiBold,
                                    ),
                            ) {
                                append("500")
                            }
                            // The score's colour at 40% alpha, so /750 reads fainter than the 500
                            // before it.
                            withStyle(
                                style =
                                    SpanStyle(
                                        color = Color(0xFF1E2A36).copy(alpha = 0.4f),
                                        fontSize = 14f.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = appFontFamily,
                                    ),
                            ) {
                                append("/750")
                            }
                        },
                )
            }
            // Inside the already padded column, 16dp horizontal padding shortens the 1dp line by
            // 32dp more; 6dp above and below separates it from the rows.
            Divider(
                modifier =
                    Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 6.dp,
                    ),
                color = Color.Black.copy(alpha = 0.1f),
                thickness = 1.dp,
                startIndent = 0.dp,
            )
            // Action row: syllabus button, a 73dp gap, then the results label and arrow, all
            // centred vertically.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The handler is a top-level value; the label object is called from a lambda, as
                // an object passed as a composable function value has no composable invoke at run time.
                TextButton(
                    onClick = ChapterWiseSyllabusClick,
                    content = { ChapterWiseSyllabusButtonLabel(this) },
                )
                Spacer(modifier = Modifier.width(width = 73.dp))
                // The label has no click handler; in this row only the TextButton reacts to taps.
                // TextAlign.Right has no visible effect on a single line sized to its content.
                Text(
                    text = "VIEW RESULTS",
                    modifier = Modifier,
                    color = Color(0xFF3C8DCB),
                    fontSize = 14f.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Right,
                )
                // 6dp by 12dp arrow, 10dp after the label and padded 3dp above and below, so it
                // takes 18dp of height in the row.
                Image(
                    painter = painterResource(id = R.drawable.ic_sharp_arrow__right),
                    contentDescription = "sharp arrow",
                    modifier =
                        Modifier
                            .padding(
                                start = 10.dp,
                                top = 3.dp,
                                end = 0.dp,
                                bottom = 3.dp,
                            ).height(12.dp)
                            .width(6.dp),
                )
            }
        }
    }
}

// Card content of a chapter-wise paper item
internal val ChapterWiseTestPaperScreenCardContent: @Composable () -> Unit = { ChapterWisePaperCardBody() }
