/*
 * Renders one revision question in Compose: an optional passage, the question text, then an answer
 * area chosen by matching questionType against fixed strings, and finally an explanation panel
 * after a correct submission. The composable keeps no answer state of its own: the caller passes
 * userAnswer, isSubmitted, isAttempted and isCorrect, and each tap is reported back through
 * setRequestAnswer or mcqRequestAnswer, so the screen only changes when the caller recomposes it
 * with new values. Option rows take their colours from an Answer value computed for each option by
 * getMMCQResult or getSCMCQResult. The option and keypad handlers pass input on only while
 * isSubmitted is false.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ScrollState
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.flashcard.matrix.MatrixComponent
import apps.sellaro.selflearnv21.flashcard.matrix.convertListOfAnyToArrayListOfArrayString
import apps.sellaro.selflearnv21.flashcard.matrix.listOfArrayOfArrayToStr
import apps.sellaro.selflearnv21.flashcard.matrix.strToArrayList
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.screen.SubjectiveTypeField
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.CustomCheckBox
import apps.sellaro.selflearnv21.utils.WebViewFontSettings
import apps.sellaro.selflearnv21.utils.isNullEmpty
import apps.sellaro.selflearnv21.utils.onClick
import kotlinx.coroutines.CoroutineScope

/**
 * Lays out every part as one top-aligned, start-aligned Column under the caller's modifier.
 * scrollState and coroutineScope are only handed on to the subjective answer field. userAnswer is
 * a single string whose format depends on the question type: an index such as "2", the indices of
 * the checked options, a serialized matching, or typed digits. isCorrect may be null, and the
 * explanation panel treats null like false.
 */
@Composable
fun ReviseQuestionAnswer(
    modifier: Modifier = Modifier,
    questionResponse: QuestionData,
    setRequestAnswer: (String?) -> Unit,
    mcqRequestAnswer: (Int) -> Unit,
    userAnswer: String? = null,
    isCorrect: Boolean?,
    isSubmitted: Boolean,
    targetState: () -> Int,
    onNext: () -> Unit,
    isAttempted: Boolean,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or an empty passageText skips the whole passage block, including the Passage
        // heading and its 5 dp spacing.
        if (!questionResponse.passageText.isNullOrEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Passage",
                    style = TextStyle(
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight(500),
                        fontSize = 18.sp,
                        lineHeight = 24.sp,
                        color = Color(0xFF4E4B66)

                    )
                )
                questionResponse.passageText?.let {
                    // passageNo is passed as the number of the passage content, just as
                    // questionNo is for the question text below.
                    StableComposeForReviseQuestionOptions(
                        listOfOption = it, webViewFontSettings = WebViewFontSettings(
                            questionNo = questionResponse.passageNo,
                            fontColor = "#6E7191",
                            fontSize = 14,
                            fontWeight = 500,
                            lineHeight = 18,
                            textAlign = "left"
                        )
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // When question or its questionText is null, this row stays empty, but the 14 dp
            // spacer below still follows it.
            questionResponse.question?.questionText?.let {
                StableComposeForReviseQuestionOptions(
                    listOfOption = it,
                    webViewFontSettings = WebViewFontSettings(
                        questionNo = questionResponse.questionNo,
                        fontColor = "#1E2A36",
                        fontSize = 14,
                        fontWeight = 600,
                        lineHeight = 18,
                        letterSpacing = 0.25f,
                        textAlign = "left"
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(14.dp))
        // questionType is compared by exact, case-sensitive string equality, so a type whose text
        // differs even in case or spacing drops through every branch to the invalid-question
        // message at the end.
        if (questionResponse.questionType == "Subjective Based Short Answer" ||
            questionResponse.questionType == "Subjective Based Long Answer" ||
            questionResponse.questionType == "Subjective Based Very Short Answer") {
            // A null userAnswer is shown as an empty string. The third argument ignores the
            // TextFieldValue it receives and just calls onNext. The fourth argument is true once
            // the question has been either submitted or attempted.
            SubjectiveTypeField(
                { value: String -> setRequestAnswer(value) },
                userAnswer ?: "",
                { _: TextFieldValue -> onNext() },
                isSubmitted || isAttempted,
                scrollState,
                coroutineScope
            )
        } else if (questionResponse.questionType == "multiple correct mcq") {
            questionResponse.question?.answerOptions?.forEachIndexed { index, it ->
                val correctAnswers = questionResponse.question?.correctAnswer
                // The full correctAnswer list is passed because several options can be right.
                // getMMCQResult combines the submission state, this option's index, that list,
                // isCorrect and userAnswer into one of the Answer cases that colours the row.
                val resultOfQuestion = getMMCQResult(isSubmitted, index, correctAnswers, isCorrect, userAnswer)
                // Logs each option's result under the tag resultPrint, once for every composition
                // of the option rows.
                Log.d("resultPrint",resultOfQuestion.toString())
                // One lambda serves both the row's onClick and the overlay Spacer further down, so
                // both paths pass the index on only while isSubmitted is false. After submission,
                // taps on the row do nothing.
                val requestAnswerCallback = {
                    if (isSubmitted.not()) {
                        mcqRequestAnswer(index)
                    }
                }
                // clip comes before background and border so that both stay inside the 8 dp
                // rounded corners. The final padding insets the checkbox and text within the
                // coloured area rather than shrinking that area.
                Row(
                    Modifier
                        .padding(vertical = 10.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clip(RoundedCornerShape(8.dp))
                        .onClick(requestAnswerCallback)
                        .background(
                            when (resultOfQuestion) {
                                // This when has no else branch, so it must cover every Answer
                                // case. The same three-way choice repeats for the border, the icon
                                // colour and the text colour, and each must change together if
                                // Answer gains a case.
                                Answer.Correct -> colorResource(R.color.correct_option_background)
                                Answer.Wrong -> colorResource(R.color.wrong_option_background)
                                Answer.Normal -> colorResource(R.color.option_background)
                            },
                            RoundedCornerShape(8.dp)
                        )
                        .border(
                            width = 0.6.dp,
                            color = when (resultOfQuestion) {
                                Answer.Correct -> colorResource(R.color.correct_option_border)
                                Answer.Wrong -> colorResource(R.color.wrong_option_border)
                                Answer.Normal -> colorResource(R.color.option_border)
                            },
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(
                            horizontal = 18.33.dp,
                            vertical = 16.33.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tick comes from a substring test on userAnswer. With userAnswer "02",
                    // options 0 and 2 are checked and option 1 is not. A null userAnswer leaves
                    // every option unchecked.
                    var optionIsSelect = userAnswer?.contains(index.toString()) ?: false
                    // Two colours are passed. The first follows all three result cases. The second
                    // is the correct-option colour only for a Correct option and the normal icon
                    // colour otherwise. The trailing click handler repeats the isSubmitted guard.
                    CustomCheckBox(
                        optionIsSelect,
                        when (resultOfQuestion) {
                            Answer.Correct -> colorResource(R.color.correct_option_radio_icon)
                            Answer.Wrong -> colorResource(R.color.wrong_option_radio_icon)
                            Answer.Normal -> colorResource(R.color.option_radio_icon)
                        },
                        if (resultOfQuestion == Answer.Correct) colorResource(R.color.correct_option_radio_icon)
                        else colorResource(R.color.option_radio_icon),
                    ) {
                        if (isSubmitted.not()) {
                            mcqRequestAnswer(index)
                        }
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    // wrapContentHeight(unbounded = true) lets the option content measure taller
                    // than the incoming height limit. CenterStart keeps the content at the left
                    // edge, centred vertically against the checkbox.
                    Box(
                        modifier = Modifier.wrapContentHeight(unbounded = true).fillMaxWidth(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The option is rendered from its toString(), and a null option becomes an
                        // empty string. Text colour and weight follow the result: weight 500 for
                        // Normal and 700 for Correct or Wrong.
                        StableComposeForReviseQuestionOptions(
                            listOfOption = it?.toString() ?: "",
                            modifier = Modifier.wrapContentSize(),
                            isEditMathEnable = false,
                            webViewFontSettings = WebViewFontSettings(
                                fontColor = when (resultOfQuestion) {
                                    Answer.Correct -> "#00966D"
                                    Answer.Wrong -> "#A40038"
                                    Answer.Normal -> "#4E4B66"
                                },
                                fontSize = 14,
                                fontWeight = if (resultOfQuestion == Answer.Normal) 500 else 700,
                                lineHeight = 18,
                                textAlign = "left"
                            )
                        )
                        // This Spacer is declared after the content, so it fills the Box and sits
                        // on top of it. A tap on the option text therefore reaches
                        // requestAnswerCallback instead of the content underneath.
                        Spacer(
                            modifier = Modifier
                                .matchParentSize()
                                .clickable(onClick = requestAnswerCallback)
                        )
                    }
                }
            }
        } else if (questionResponse.questionType == "assertion and reason" ||
            questionResponse.questionType == "True/False Type" ||
            questionResponse.questionType == "single correct mcq" ||
            questionResponse.questionType == "matrix match single correct") {
            // Single-correct types share the option list; assertion questions show their statements first.
            if (questionResponse.questionType == "assertion and reason") {
                // Each statement block draws its heading even when assertion or reason is null;
                // only the statement text below the heading is skipped.
                Column(
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Assertion (A)",
                        color = Color(0xFF4E4B66),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 24.sp
                    )
                    questionResponse.question?.assertion?.let {
                        StableComposeForReviseQuestionOptions(
                            listOfOption = it, webViewFontSettings = WebViewFontSettings(
                                fontColor = "#6E7191",
                                fontSize = 14,
                                fontWeight = 500,
                                lineHeight = 18,
                                textAlign = "left"
                            )
                        )
                    }
                }
                // The two 40 dp gaps separate the assertion from the reason, and the reason from
                // the option list that follows.
                Spacer(modifier = Modifier.height(40.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Reason (R)",
                        color = Color(0xFF4E4B66),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left,
                        lineHeight = 24.sp
                    )
                    questionResponse.question?.reason?.let {
                        StableComposeForReviseQuestionOptions(
                            listOfOption = it, webViewFontSettings = WebViewFontSettings(
                                fontColor = "#6E7191",
                                fontSize = 14,
                                fontWeight = 500,
                                lineHeight = 18,
                                textAlign = "left"
                            )
                        )
                    }
                }
                Spacer(modifier = Modifier.height(40.dp))
            }
            // getOrNull(0) takes only the first correct answer and yields null instead of throwing
            // when the list is empty. getSCMCQResult then classifies each option against that
            // single value.
            questionResponse.question?.answerOptions?.forEachIndexed { index, it ->
                val correctAnswer = questionResponse.question?.correctAnswer?.getOrNull(0)
                val result = getSCMCQResult(isSubmitted, index, correctAnswer, isCorrect, userAnswer)
                // Tapping the row, the radio button or the overlay stores this option's index as a
                // string, for example "2" for the third option, and only before submission.
                Row(
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clip(RoundedCornerShape(8.dp))
                        .onClick {
                            if (isSubmitted.not()) {
                                setRequestAnswer(index.toString())
                            }
                        }
                        .background(
                            when (result) {
                                Answer.Correct -> colorResource(R.color.correct_option_background)
                                Answer.Wrong -> colorResource(R.color.wrong_option_background)
                                Answer.Normal -> colorResource(R.color.option_background)
                            },
                            RoundedCornerShape(8.dp)
                        )
                        .border(
                            width = 0.6.dp,
                            color = when (result) {
                                Answer.Correct -> colorResource(R.color.correct_option_border)
                                Answer.Wrong -> colorResource(R.color.wrong_option_border)
                                Answer.Normal -> colorResource(R.color.option_border)
                            },
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(
                            horizontal = 18.33.dp,
                            vertical = 16.33.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // selected needs exact string equality, so userAnswer "2" selects only option
                    // 2, unlike the substring test in the multiple-correct branch. In
                    // RadioButtonDefaults.colors the first colour is for the selected state and
                    // follows the result. The second colour, for the unselected state, switches to
                    // the correct colour only on a Correct option.
                    RadioButton(
                        selected = userAnswer == index.toString(),
                        onClick = {
                            if (isSubmitted.not()) {
                                setRequestAnswer(index.toString())
                            }
                        },
                        colors = RadioButtonDefaults.colors(
                            when (result) {
                                Answer.Correct -> colorResource(R.color.correct_option_radio_icon)
                                Answer.Wrong -> colorResource(R.color.wrong_option_radio_icon)
                                Answer.Normal -> colorResource(R.color.option_radio_icon)
                            },
                            if (result == Answer.Correct) colorResource(R.color.correct_option_radio_icon)
                            else colorResource(R.color.option_radio_icon)
                        ),
                        modifier = Modifier.size(23.33.dp)
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Box(
                        modifier = Modifier.wrapContentHeight(unbounded = true).fillMaxWidth(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // These are the same rendering rules as for the multiple-correct options:
                        // colour and weight both come from result, and math editing is off.
                        StableComposeForReviseQuestionOptions(
                            listOfOption = it?.toString() ?: "",
                            modifier = Modifier.wrapContentSize(),
                            isEditMathEnable = false,
                            webViewFontSettings = WebViewFontSettings(
                                fontColor = when (result) {
                                    Answer.Correct -> "#00966D"
                                    Answer.Wrong -> "#A40038"
                                    Answer.Normal -> "#4E4B66"
                                },
                                fontSize = 14,
                                fontWeight = if (result == Answer.Normal) 500 else 700,
                                lineHeight = 18,
                                textAlign = "left"
                            )
                        )
                        // As in the multiple-correct branch, this overlay covers the option
                        // content and sends taps there to the same guarded setRequestAnswer call.
                        Spacer(
                            modifier = Modifier
                                .matchParentSize()
                                .clickable {
                                    if (isSubmitted.not()) {
                                        setRequestAnswer(index.toString())
                                    }
                                }
                        )
                    }
                }
            }
        } else if (questionResponse.questionType == "Matrix-Match Two Column") {
             // answerOptions is converted into the form MatrixComponent takes. When answerOptions
             // is null, questionsOption stays null and the check further down skips the matrix
             // entirely.
             val questionsOption  = questionResponse?.question?.answerOptions?.let {
                 convertListOfAnyToArrayListOfArrayString(it)
            }
            // A missing correctAnswer becomes an empty list, so MatrixComponent always gets a
            // non-null value.
            val correctAnswer = (questionResponse.question?.correctAnswer?: ArrayList())
            // The stored answer is a serialized string and is parsed back here; it stays empty
            // while nothing is answered.
            val answers = userAnswer?.let { userAns -> strToArrayList(userAns) } ?: arrayListOf()
            // Receives the current matching as a list of int lists. A non-empty matching made
            // before submission is serialized with listOfArrayOfArrayToStr and stored; that string
            // is what strToArrayList parses above on the next composition. An empty matching is
            // stored as null.
            val onClickCallback: (ArrayList<ArrayList<Int>>) -> Unit = { ans ->
                if (isSubmitted.not() && ans.isNotEmpty()) {
                    setRequestAnswer(listOfArrayOfArrayToStr(ans))
                } else {
                    setRequestAnswer(null)
                }
            }
            // Ignores the matching it is given and calls onNext only when the question has not
            // been attempted yet, so this callback never advances an already attempted question.
            val onAllColumnMatchCallback: (ArrayList<ArrayList<Int>>) -> Unit = {
                if (isAttempted.not())
                    onNext()
            }
            if (questionsOption != null) {
                MatrixComponent(
                    questionsOption,
                    correctAnswer,
                    answers,
                    onClickCallback,
                    onAllColumnMatchCallback,
                    isSubmitted,
                )
            }
        } else if (questionResponse.questionType == "integer type question" || questionResponse.questionType == "numerical value question") {
            // The keypad is centred horizontally, unlike the start-aligned content above it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only the first correctAnswer element is used, converted to text. A null or an
                // empty list gives an empty string.
                val correctAnswer = questionResponse.question?.correctAnswer?.let {
                    if (it.isNotEmpty()) it[0].toString() else ""
                } ?: ""
                // isNumericType is true only for numerical value questions, so integer questions
                // get the other keypad mode. The clear key stores null, and both keys are ignored
                // after submission.
                StaticKeyboard(
                    correctAnswer = correctAnswer,
                    input = userAnswer,
                    onClick = {
                        if (isSubmitted.not()) {
                            // A key press appends to the current answer. With userAnswer "12",
                            // pressing 3 stores "123". When userAnswer.isNullEmpty() is true, the
                            // key starts a new string instead.
                            setRequestAnswer(
                                if (userAnswer.isNullEmpty()) it.toString() else "${userAnswer}${it}"
                            )
                        }
                    },
                    onClearClick = {
                        if (isSubmitted.not()) {
                            setRequestAnswer(null)
                        }
                    },
                    isNumericType = questionResponse.questionType == "numerical value question",
                    isCorrect = isCorrect,
                    isSubmitted = isSubmitted
                )
            }
        } else {
            // Any questionType not matched above ends here, with a plain message and no way to
            // enter an answer.
            Text(
                text = "Invalid Question! Please move to next question"
            )
        }
        // The explanation appears only after submission when isCorrect is exactly true; a null or
        // false isCorrect keeps it hidden. AnimatedVisibility animates the panel in and out
        // whenever that condition changes.
        AnimatedVisibility(
            visible = isSubmitted && isCorrect == true
            ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 10.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.24.dp))
                    .background(
                        colorResource(R.color.G_var_8_light),
                        RoundedCornerShape(8.24.dp)
                    )
                    .border(
                        width = 0.6.dp,
                        color = colorResource(R.color.G_var_8),
                        shape = RoundedCornerShape(8.24.dp)
                    )
                    .padding(horizontal = 18.33.dp, vertical = 16.33.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(modifier = Modifier.wrapContentSize()) {
                    Text(
                        text = stringResource(id = R.string.explanation_of_the_answer_string),
                        style = TextStyle(
                            fontFamily = remember {
                                // remember keeps this FontFamily across recompositions instead of
                                // building a new one on every pass.
                                FontFamily(
                                    Font(
                                        resId = R.font.poppins_semibold,
                                        weight = FontWeight.SemiBold
                                    )
                                )
                            },
                            fontSize = 14.sp,
                            color = colorResource(id = R.color.G_var_16),
                            textAlign = TextAlign.Center,
                            lineHeight = 18.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The solution is wrapped in a span with inline size, font, weight and
                    // line-height styles before HtmlContent receives it. A null solution yields an
                    // empty span.
                    HtmlContent(
                        htmlContent = "<span style=\"font-size:12px; font-family:'poppins_medium'; font-weight:400; line-height:16px; letter-spacing:0px;\">${questionResponse.question?.solution ?: ""}</span>"
                    )
                }
            }
        }
    }
}
