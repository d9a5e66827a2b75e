/*
 * Renders one question of an online assignment as a read-only review card inside a lazy list. The
 * single composable reads a QuestionData item and builds, in order, a header, a time-taken and
 * marks row, and the question HTML in a WebView. It then branches on the question type string to
 * draw options, an answer keyboard or a matrix-match grid. Only the question total comes from the
 * view model's state; everything else comes from the passed item. Each checkbox, radio button and
 * selectable row gets an empty callback, so the card only shows the stored response and
 * correct-answer fields and does not write them.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import java.util.Locale
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.theme.getAppFontFamily
import apps.sellaro.lms.utils.CustomKeyboard
import apps.sellaro.lms.utils.DynamicColumnOptions
import apps.sellaro.lms.utils.convertArrayOfArrayString
import apps.sellaro.lms.utils.generateListOfOptionIndicatorAndItem

/**
 * Draws one question card as a lazy list item; position is the zero-based index within the paper
 * and is shown as one-based in the header.
 */
@Composable
internal fun LazyItemScope.QuestionItemViewItemContent(
    assignmentTestPaper: QuestionData,
    position: Int,
    onlineAssignmentViewmodel: OnlineAssignmentViewmodel
) {
    // The column fills the item and stacks its sections top to bottom in a fixed order: header,
    // time and marks row, question body, then the type-specific answer area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // question no
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The total is read from the view model's current state while composing, not from
                // the item, so it follows whatever paper the state holds at that moment.
                val questionDataList =
                    onlineAssignmentViewmodel.onlineAssignmentState.value.assignmentTestPaper
                // For position 0 in a 25-question paper this reads "Question  1/ 25 "; if the
                // paper list is null the total prints as "null".
                Text(
                    text = "Question  ${position + 1}/ ${questionDataList?.size} ",
                    color = Color(0xFF1E2A36),
                    fontSize = 18.sp,
                    fontFamily = getAppFontFamily(),
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        // timeTaken and Marks Scored
        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Time Taken
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon is fixed at 20 by 20 dp so the label text beside it lines up regardless
                // of the drawable's own size.
                Image(
                    painter = painterResource(id = R.drawable.ic_time_icon),
                    contentDescription = "time icon",
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp)
                        .align(Alignment.CenterVertically)
                )
                // The label part is styled by the span, while the value part takes the Text's own
                // color, size and weight.
                Text(buildAnnotatedString {

                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = getAppFontFamily()
                        )
                    ) {
                        append("Time taken: ")
                    }

                    // A missing questionGap is shown as "0", so the line always ends in "secs".
                    append("${assignmentTestPaper.questionGap ?: "0"} secs")
                },
                    modifier = Modifier.padding(start = 5.dp),
                    color = Color(0xFF1E2A36),
                    fontSize = 12.sp,
                    fontFamily = getAppFontFamily(),
                    fontWeight = FontWeight.Medium
                )
            }

            // Marks Scored
            Row(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The scored icon has no explicit size, so it keeps the drawable's own dimensions,
                // unlike the time icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_scored_img),
                    contentDescription = "scored icon",
                    modifier = Modifier.align(Alignment.CenterVertically)
                )

                // The mark stays "0.0" for every status other than the two answered ones, so
                // unanswered or skipped questions show zero.
                var scoredMark = "0.0"
                val qStatus = assignmentTestPaper.questionStatus()

                // Only these two exact status strings count as answered here; any other wording
                // from questionStatus leaves the mark at "0.0".
                if (qStatus == "Answered and Marked for Review" || qStatus == "Answered") {

                    // A correct answer shows the positive marks rounded to one decimal, for
                    // example 4.0 becomes "4.0".
                    if (assignmentTestPaper.correct == true) {
                        val positiveMarks =
                            String.format("%.1f", assignmentTestPaper.lmsPostiveMarks)
                        scoredMark = positiveMarks
                    } else {

                        // For a wrong answer the negative marks are shown only if they round to
                        // something other than "0.0"; for example 1.0 shows as "- 1.0", while 0.04
                        // rounds to "0.0" and leaves the mark at "0.0".
                        if (String.format(
                                Locale.ROOT,
                                "%.1f",
                                assignmentTestPaper.lmsNegativemarks
                            ) != "0.0"
                        ) {
                            val negativeMarks =
                                String.format("%.1f", assignmentTestPaper.lmsNegativemarks)
                            // The minus sign is added here with a space, so the stored negative
                            // marks are expected as a positive magnitude.
                            scoredMark = "- $negativeMarks"
                        }
                    }
                }
                Text(buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = getAppFontFamily()
                        )
                    ) {
                        append("Mark scored: ")
                    }
                    append(scoredMark)
                },
                    modifier = Modifier.padding(start = 5.dp),
                    color = Color(0xFF1E2A36),
                    fontSize = 12.sp,
                    fontFamily = getAppFontFamily(),
                    fontWeight = FontWeight.Medium
                )
            }

        }
        // The factory creates the WebView once, and update runs on each recomposition, reloading
        // the HTML. A null base URL means relative links in the markup have no page to resolve
        // against. Missing question text loads an empty page.
        AndroidView(factory = { context ->
            WebView(context)
        }, update = { webView ->
            webView.loadDataWithBaseURL(
                null,
                assignmentTestPaper.question?.questionText ?: "",
                "text/html",
                "utf-8",
                null
            )
        })
        // The type is matched as an exact string, so case and spacing must match these labels; any
        // other value falls through to the empty branch and shows no answer area.
        when (assignmentTestPaper.questionType) {
            "multiple correct mcq" -> {
                // The answer options must be an ArrayList of strings for this cast to succeed; the
                // options are then read as HTML fragments.
                val questionOption = assignmentTestPaper.question?.answerOptions as ArrayList<String>
                // Empty strings are skipped, so only non-empty options get a row; each one is kept
                // as updated state that holds the latest text on recomposition.
                val options = ArrayList<State<String>>()
                for (optionsItem in questionOption) {
                    if (optionsItem.isNotEmpty()) {
                        options.add(rememberUpdatedState(optionsItem.toString()))
                    }
                }
                // The letter label starts at 'a' and is advanced after every drawn row, giving a),
                // b), c) in display order.
                var alphabet = 'a'
                options.forEachIndexed { index, optionState ->
                    val isCorrect = if (assignmentTestPaper.isSubmitted!!) {
                        // An option is correct when the correct-answer data contains its one-based
                        // number as text, so index 1 checks for "2".
                        assignmentTestPaper.question?.correctAnswer?.contains((index + 1).toString()) == true
                    } else {
                        false
                    }
                    // This blue outline is the starting style and is kept only for a selected
                    // option on a paper that is not submitted.
                    var optionModifier = Modifier
                        .padding(vertical = 2.dp)
                        .background(Color(0xFFC7E1F7).copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                        .border(1.dp, Color(0xFF6BBAFA), RoundedCornerShape(8.dp))
                    val defaultModifier = Modifier
                        .padding(vertical = 2.dp)
                        .background(Color.White, RoundedCornerShape(8.dp))
                    val correctModifier = Modifier
                        .padding(vertical = 2.dp)
                        .background(Color(0xFF54EAB7).copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                    val wrongModifier = Modifier
                        .padding(vertical = 2.dp)
                        .background(Color(0xFFFB3F3F).copy(alpha = 0.2f), RoundedCornerShape(8.dp))

                    // A response counts as present only if it is not null, not the literal text
                    // "null" and not empty. Otherwise nothing is selected.
                    val isSelected = if (assignmentTestPaper.response != null
                        && assignmentTestPaper.response != "null"
                        && assignmentTestPaper.response != ""
                    ) {
                        // Selection uses the same one-based text match as correctness, so a
                        // response containing "3" selects index 2.
                        assignmentTestPaper.response?.contains((index + 1).toString())
                    } else {
                        false
                    }

                    // If selected and submitted, the row turns red or green by its own
                    // correctness; if selected but not submitted, it keeps the blue outline. If
                    // unselected, it is white unless it is a correct option, which turns green.
                    // For example, an unselected correct option on a submitted paper is green.
                    if (isSelected!!) {
                        if (assignmentTestPaper.isSubmitted!!) {
                            optionModifier = if (!isCorrect) wrongModifier else correctModifier
                        }
                    } else if (!isCorrect) {
                        optionModifier = defaultModifier
                    } else {
                        optionModifier = correctModifier
                    }

                    // The row is marked selectable with a checkbox role so accessibility services
                    // report its state, but its empty click handler keeps it read-only.
                    Row(
                        modifier = optionModifier
                            .fillMaxWidth()
                            .selectable(
                                selected = isSelected == true,
                                role = Role.Checkbox,
                                onClick = {}
                            ),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The spacer pads the letter away from the rounded left edge of the
                        // highlighted background.
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "$alphabet)",
                            color = Color(0xFF324452),
                            fontSize = 14.sp,
                            fontFamily = getAppFontFamily(),
                            fontWeight = FontWeight.Medium
                        )
                        // The checkbox only mirrors the stored selection; its empty change handler
                        // means tapping it does nothing.
                        Checkbox(
                            checked = isSelected == true,
                            onCheckedChange = {},
                            colors = CheckboxDefaults.colors(
                                checkedColor = Color(0xFF556575),
                                uncheckedColor = Color(0xFF556575).copy(alpha = 0.5f)
                            )
                        )
                        // Each option's HTML is loaded in its own WebView limited to 88% of the
                        // row width, leaving room for the result icon.
                        AndroidView(
                            factory = { context -> WebView(context) },
                            modifier = Modifier.fillMaxWidth(0.88f),
                            update = { webView ->
                                webView.loadDataWithBaseURL(
                                    null,
                                    optionState.value,
                                    "text/html",
                                    "utf-8",
                                    null
                                )
                            }
                        )
                        // The icon appears for any selected option or any correct one; it shows
                        // the correct drawable when the option is correct and the wrong drawable
                        // otherwise.
                        AnimatedVisibility(visible = isSelected || isCorrect) {
                            Image(
                                painter = painterResource(
                                    id = if (isCorrect) R.drawable.ic_correct_answer
                                    else R.drawable.ic_worng_answer
                                ),
                                contentDescription = "correct"
                            )
                        }
                    }
                    // The letter is advanced after the row is drawn, so the next option gets the
                    // next letter.
                    alphabet++
                }
            }
            "integer type question",
            "numerical value question" -> {
                // The user's stored response is passed as the typed answer, with null shown as an
                // empty string.
                val userInputAnswer = assignmentTestPaper.response
                // Only the first correct-answer entry is used, as text. A null or empty list gives
                // null, which is passed on as an empty string.
                val correctAnswerData =
                    if (!assignmentTestPaper.question?.correctAnswer.isNullOrEmpty()) {
                        if (assignmentTestPaper.question?.correctAnswer?.isNotEmpty() == true) {
                            assignmentTestPaper.question?.correctAnswer?.get(0).toString()
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                // The keyboard receives both answers and the question's correct flag. Both
                // callbacks passed here are empty.
                CustomKeyboard(
                    true,
                    true,
                    userInputAnswer ?: "",
                    correctAnswerData ?: "",
                    {},
                    {},
                    assignmentTestPaper.correct,
                )
            }
            "single correct mcq",
            "assertion and reason",
            "True/False Type" -> {
                // A null options list draws nothing for these types, since all rows are built
                // inside the null check.
                val questionOption = assignmentTestPaper.question?.answerOptions
                if (questionOption != null) {
                    // Letters start at 'a' and advance once per option, including empty ones,
                    // since this branch does not skip any entries.
                    var alphabet = 'a'
                    questionOption.forEachIndexed { index, optionsItem ->
                        var optionModifier = Modifier
                            .padding(vertical = 2.dp)
                            .background(Color.White, RoundedCornerShape(8.dp))
                        val correctModifier = Modifier
                            .padding(vertical = 2.dp)
                            .background(Color(0xFF54EAB7).copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                        val wrongModifier = Modifier
                            .padding(vertical = 2.dp)
                            .background(Color(0xFFFB3F3F).copy(alpha = 0.2f), RoundedCornerShape(8.dp))

                        // The stored response must be a one-based integer when present, or toInt
                        // throws. For example, "3" selects index 2.
                        val isSelected = if (assignmentTestPaper.response != null
                            && assignmentTestPaper.response != "null"
                            && assignmentTestPaper.response != ""
                        ) {
                            assignmentTestPaper.response!!.toInt() - 1 == index
                        } else {
                            false
                        }
                        // The first correct-answer entry must be a 1-based integer, or toInt
                        // throws. A null or empty list marks no option as correct.
                        val isCorrectOption =
                            assignmentTestPaper.question?.correctAnswer?.getOrNull(0)?.toInt()?.minus(1) == index

                        // A selected option is colored by the question's overall correct flag
                        // rather than by its own index. An unselected option is green only if it
                        // is the correct one and otherwise stays white.
                        if (isSelected) {
                            optionModifier =
                                if (assignmentTestPaper.correct != true) wrongModifier else correctModifier
                        } else if (isCorrectOption) {
                            optionModifier = correctModifier
                        }

                        // The Box lets the result icon column sit over the end of the row instead
                        // of taking width from it.
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Row(
                                modifier = optionModifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = "$alphabet)",
                                    color = Color(0xFF324452),
                                    fontSize = 14.sp,
                                    fontFamily = getAppFontFamily(),
                                    fontWeight = FontWeight.Medium
                                )
                                // The selected and unselected colors are the same, so only the
                                // radio button's fill shows the stored choice.
                                val radioColors = RadioButtonDefaults.colors(
                                    selectedColor = Color(0xFF44A6A7),
                                    unselectedColor = Color(0xFF44A6A7)
                                )
                                // The selection is worked out again with the same one-based parse
                                // as isSelected, and the empty click handler keeps the button
                                // read-only.
                                RadioButton(
                                    selected = if (assignmentTestPaper.response != null
                                        && assignmentTestPaper.response != "null"
                                        && assignmentTestPaper.response != ""
                                    ) {
                                        assignmentTestPaper.response!!.toInt() - 1 == index
                                    } else {
                                        false
                                    },
                                    onClick = {},
                                    colors = radioColors
                                )
                                // Each option's HTML goes into its own WebView at 88% of the row
                                // width; the end padding on the icon column keeps the icon clear
                                // of the right edge.
                                AndroidView(
                                    factory = { context -> WebView(context) },
                                    modifier = Modifier.fillMaxWidth(0.88f),
                                    update = { webView ->
                                        webView.loadDataWithBaseURL(
                                            null,
                                            optionsItem.toString(),
                                            "text/html",
                                            "utf-8",
                                            null
                                        )
                                    }
                                )
                            }
                            // The icon column is aligned to the right end of the box and padded 25
                            // dp from it, overlaying the row.
                            Column(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(end = 25.dp)
                            ) {
                                // The correct icon marks the right option and the wrong icon marks
                                // a selected wrong option, so a wrong choice and the correct
                                // answer both carry an icon.
                                if (isSelected || isCorrectOption) {
                                    Image(
                                        painter = painterResource(
                                            id = if (isCorrectOption) R.drawable.ic_correct_answer
                                            else R.drawable.ic_worng_answer
                                        ),
                                        contentDescription = "correct"
                                    )
                                }
                            }
                        }
                        // Advancing after each option keeps the letters in step with the option
                        // indexes.
                        alphabet++
                    }
                }
            }
            "Matrix Match Two Columns - One to Many",
            "Matrix-Match Two Column" -> {
                // A null options list skips the whole matrix layout through the let below.
                val questionOption = assignmentTestPaper.question?.answerOptions
                questionOption?.let {
                    // Sections are spaced 23 dp apart and centered across the width.
                    Column(
                        modifier = Modifier
                            .padding(6.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.spacedBy(23.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The options are converted to nested string lists, then split into
                        // indicator columns and item columns. Index 0 holds the left-column
                        // indicators and index 1 holds the right-column indicators.
                        val (optionIndicators, optionItems) =
                            convertArrayOfArrayString(it).generateListOfOptionIndicatorAndItem()
                        val leftIndicators = optionIndicators[0]
                        val rightIndicators = optionIndicators[1]
                        // Both selection lists are remembered across recompositions but start
                        // empty, and nothing in this branch adds to them.
                        val leftSelections = remember { mutableStateListOf<String>() }
                        val rightSelections = remember { mutableStateListOf<String>() }
                        // The correct-answer list is read by row: the entry at a left row's index
                        // holds the right indicators paired with it.
                        val correctAnswerList = assignmentTestPaper.question?.correctAnswer

                        // The same converted option lists are passed to the column display above
                        // the answer grid.
                        DynamicColumnOptions(convertArrayOfArrayString(it))

                        // The answer grid sits in a card with a thin border in the matrix-match
                        // default button color.
                        Card(
                            modifier = Modifier.wrapContentSize(),
                            shape = RoundedCornerShape(10.dp),
                            border = BorderStroke(
                                0.5.dp,
                                color = colorResource(id = R.color.matrix_match_default_buttons_color)
                            )
                        ) {
                            // one row per left indicator; correct pairs are highlighted
                            Column(
                                modifier = Modifier.padding(10.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Each left indicator gets its own row, and its position picks the
                                // matching correct-answer entry.
                                leftIndicators.forEachIndexed { rowIndex, left ->
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The left indicator opens the row, followed by every
                                        // right indicator in order.
                                        Text(
                                            text = left,
                                            color = Color(0xFF324452),
                                            fontSize = 14.sp,
                                            fontFamily = getAppFontFamily(),
                                            fontWeight = FontWeight.Medium
                                        )
                                        // Every right indicator is listed on every row. One is
                                        // green when that row's correct-answer entry contains it;
                                        // for example, if entry 0 contains "q", then "q" is green
                                        // on the first row. A missing entry leaves the whole row
                                        // in the default color.
                                        rightIndicators.forEach { right ->
                                            val isCorrectPair =
                                                correctAnswerList?.getOrNull(rowIndex)?.contains(right) == true
                                            Text(
                                                text = right,
                                                color = if (isCorrectPair) Color(0xFF54EAB7) else Color(0xFF324452),
                                                fontSize = 14.sp,
                                                fontFamily = getAppFontFamily(),
                                                fontWeight = FontWeight.Medium
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
