/*
 * Renders the question-analysis block of a test report from a single SubjectDetails value. The
 * block has a heading, a total-questions line, then a two-by-two grid of attempted, unattempted,
 * correct and incorrect counts. Data flows one way: each count is read from the passed object and
 * turned into text, and nothing is stored or changed here. Attempted and unattempted are shown
 * over totalQuestions, while correct and incorrect are shown over attemptedQns. In each cell, an
 * AnnotatedString span colours the count green or red, and the denominator keeps the Text's dark
 * default colour.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.SubjectDetails
import apps.sellaro.lms.ui.theme.appFontFamily

// Question analysis section: lays out the total, attempted, unattempted,
// correct and incorrect question counts.
@Composable
fun QuestionsAnalysis(questionAnalysis: SubjectDetails) {
    // The 16dp horizontal padding sets the left edge for the heading, the total line and the grid.
    // SpaceBetween only spreads children apart if the parent gives this column more height than
    // its content needs; otherwise they simply stack.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Gives a fixed 16dp gap above the heading. The only other vertical gaps come from the
        // 28dp top padding and the two 24dp spacers below.
        Spacer(modifier = Modifier.height(16.dp))
        // The extra 3dp start padding shifts the heading slightly to the right of the icons in the
        // rows below.
        Text(
            text = "Question Analysis",
            modifier = Modifier.padding(start = 3.dp),
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 18.sp
        )

        // Wraps the total-questions line. The inner row fills the full width, so Start arrangement
        // here has no room to place anything.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 28dp top padding separates this line from the heading. CenterVertically centres
            // the icon against the two-line label/value column, whereas the grid cells below align
            // to the top.
            Row(
                modifier = Modifier
                    .padding(top = 28.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is drawn at the vector's own size, with no 24dp box like the grid cells
                // have. Its width therefore decides how far right the "Total Questions" text
                // starts.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_tr_totalques),
                    contentDescription = "Background Image for Practice Now Notes"
                )

                Spacer(modifier = Modifier.width(8.dp))

                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Total Questions",
                        color = Color(0xFF556575),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 18.sp
                    )
                    Spacer(modifier = Modifier.height(2.dp))

                    // The plain count is shown with no denominator and no span colour, for example
                    // "25".
                    Text(
                        text = "${questionAnalysis.totalQuestions}",
                        color = Color(0xFF1E2A36),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 24.sp
                    )
                }
            }
        }
        // A 24dp gap between the total line and the first grid row; the same gap is repeated
        // between the two grid rows.
        Spacer(modifier = Modifier.height(24.dp))

        // Holds the two grid rows stacked from the top. fillMaxWidth gives the rows the full width
        // to divide between their weighted cells.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // First grid row: the attempted cell on the left and the unattempted cell on the
            // right.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weights split the width left after the fixed 10dp spacer in the ratio 0.5 :
                // 0.55. For example, with 290dp left, the split is about 138dp here and 152dp for
                // the right cell.
                Row(
                    Modifier.weight(0.5f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The 24dp box bounds the icon, so the text column in every grid cell starts
                    // at the same x offset.
                    Box(Modifier.size(24.dp), Alignment.TopStart) {
                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_testreport_attempt_ques),
                            contentDescription = "Test Report Attempt Question",
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))

                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "Attempted Qns",
                            color = Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 18.sp
                        )
                        Spacer(modifier = Modifier.height(2.dp))

                        // For attemptedQns = 18 and totalQuestions = 25, this builds "18 / 25".
                        // The span covers only "18", which is drawn green at 16sp Medium in the
                        // app font.
                        val attemtedQnsWithTotalqns =
                            buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = Color(0xFF00B174),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = appFontFamily,
                                    )
                                ) {
                                    append("${questionAnalysis.attemptedQns}")
                                }
                                // This text sits outside withStyle, so it takes the Text's own
                                // colour (0xFF1E2A36), size and weight.
                                append(" / ${questionAnalysis.totalQuestions}")
                            }

                        Text(
                            text = attemtedQnsWithTotalqns,
                            color = Color(0xFF1E2A36),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 24.sp
                        )
                    }
                }

                // A fixed spacer is measured before the weights are applied, so these 10dp are not
                // part of either cell's share.
                Spacer(modifier = Modifier.width(10.dp))

                // The larger weight gives the right-hand cell slightly more width than the left
                // one.
                Row(
                    Modifier.weight(0.55f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(Modifier.size(24.dp), Alignment.TopStart) {
                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_testreport_unattempt_ques),
                            contentDescription = "Background Image for Practice Now Notes"
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))
                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "Unattempted Qns",
                            color = Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 18.sp
                        )
                        Spacer(modifier = Modifier.height(2.dp))

                        // The span sets only the colour, red (0xFFF16667). Size, weight and font
                        // for the count come from the Text parameters below.
                        val unAttemps =
                            buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = Color(0xFFF16667),
                                    )
                                ) {
                                    // For unAttemptedQns = 7 and totalQuestions = 25, this builds
                                    // "7 / 25" with "7" in red. The two counts are each shown as
                                    // given, not computed from one another.
                                    append("${questionAnalysis.unAttemptedQns}")
                                }
                                append(" / ${questionAnalysis.totalQuestions}")
                            }


                        Text(
                            text = unAttemps,
                            color = Color(0xFF1E2A36),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 24.sp
                        )
                    }
                }
            }
            // A 24dp gap between the attempted/unattempted row and the correct/incorrect row.
            Spacer(modifier = Modifier.height(24.dp))
            // Second grid row: the correct cell on the left and the incorrect cell on the right,
            // laid out the same way as the first row.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the ratio of weights matters, so 50 : 55 gives the same split as 0.5 : 0.55
                // in the first row. This keeps the right-hand columns aligned across both rows.
                Row(
                    Modifier.weight(50f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(Modifier.size(24.dp), Alignment.TopStart) {
                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_testreport_correct_ans),
                            contentDescription = "Test Report Attempt Question",
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))

                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "Correct Ans",
                            color = Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 18.sp
                        )
                        Spacer(modifier = Modifier.height(2.dp))

                        // Uses the same green span style as the attempted cell, so correct counts
                        // match attempted counts in colour.
                        val correctandAttempedQns =
                            buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = Color(0xFF00B174),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = appFontFamily,
                                    )
                                ) {
                                    append("${questionAnalysis.correctAns}")
                                }
                                // The denominator is attemptedQns, not totalQuestions. With
                                // correctAns = 12 and attemptedQns = 18, the text reads "12 / 18".
                                // If attemptedQns is 0 it reads "0 / 0"; only text is joined here,
                                // with no division.
                                append(" / ${questionAnalysis.attemptedQns}")
                            }

                        Text(
                            text = correctandAttempedQns,
                            color = Color(0xFF1E2A36),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 24.sp
                        )
                    }
                }

                Spacer(modifier = Modifier.width(10.dp))

                // Matches the 55f weight pairing above, so the incorrect cell lines up under the
                // unattempted cell.
                Row(
                    Modifier.weight(55f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(Modifier.size(24.dp), Alignment.TopStart) {
                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_testreport_incorrect_ans),
                            contentDescription = "Background Image for Practice Now Notes"
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))
                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "Incorrect Answers",
                            color = Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 18.sp
                        )
                        Spacer(modifier = Modifier.height(2.dp))

                        // Built like the unattempted value: a red colour-only span for the count,
                        // then " / attemptedQns" in the Text's default style.
                        val incorrectandAttempedQns =
                            buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = Color(0xFFF16667),
                                    )
                                ) {
                                    append("${questionAnalysis.incorrectAns}")
                                }
                                // With incorrectAns = 6 and attemptedQns = 18, the text reads "6 /
                                // 18". Together with the correct cell, both numerators are shown
                                // against the same attempted total.
                                append(" / ${questionAnalysis.attemptedQns}")
                            }

                        Text(
                            text = incorrectandAttempedQns,
                            color = Color(0xFF1E2A36),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 24.sp
                        )
                    }
                }
            }
        }
    }
}
