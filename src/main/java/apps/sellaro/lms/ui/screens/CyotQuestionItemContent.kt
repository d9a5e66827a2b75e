/*
 * Draws one attempted question for review as a lazy list item: a header with the question number,
 * the time taken and the mark, the question HTML in a web view, and then an answer area chosen by
 * the question type string. Options come from the view model as LiveData observed as state. Each
 * option's background and icon come from comparing the stored response and the correct answer list
 * with the option's position or id. The radio buttons, check boxes and keyboards get no-op
 * callbacks, so nothing here writes back to the view model.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.selflearnv21.utils.loadDescription
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.CustomKeyboard

/**
 * position is 0-based and shown plus one, so position 0 of 10 reads "Question 1/10".
 * questionStatus is compared with exact literals to decide whether the mark is shown.
 * correctAnswerDto is read on each composition, so a new correct answer list recomposes the
 * highlights.
 */
@Composable
internal fun LazyItemScope.CyotQuestionItemContent(
    questionsEntity: QuestionDataEntity,
    correctAnswerDto: State<List<CorrectAnswerEntity>>,
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    position: Int,
    totalQuestion: Int,
    questionStatus: String
) {
    //Question No/Time Taken/Marks
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp)
    ) {
        // SpaceBetween has one child here, so the question label sits at the start of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The inner row's 8 dp spacing only matters once a second item is added beside the
            // label.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                // The label keeps two spaces after "Question" and a trailing space, as written.
                Text(
                    "Question  ${position + 1}/$totalQuestion ",
                    color = Color(0xFF1E2A36),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
            }
        }

        //Time Taken And Marks Scored
        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)
        ) {
            // Both stat rows take weight 1f, so time taken and mark scored split the width
            // equally.
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_time_icon), contentDescription = "time icon", modifier = Modifier.width(20.dp).height(20.dp).align(Alignment.CenterVertically))
                var text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                    ) {
                        // Only the label sits in the styled span; the value appended after it
                        // takes the Text's own dark colour and Medium weight.
                        append("Time taken: ")
                    }


                    // A null gap is treated like "0", and both show "N/A"; any other value is
                    // shown as it is, so "45" reads "45 secs".
                    if ((questionsEntity.questionGap ?: "0") == "0") {
                        append("N/A")
                    } else {
                        append("${questionsEntity.questionGap} secs")
                    }
                }
                Text(
                    text,
                    modifier = Modifier.padding(start = 5.dp),
                    color = Color(0xFF1E2A36),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            }
            // The 10 dp start padding is applied before the weight, so the gap sits inside this
            // row's half of the width.
            Row(modifier = Modifier.padding(start = 10.dp).weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_scored_img), contentDescription = "scored icon", modifier = Modifier.align(Alignment.CenterVertically))
                var text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                    ) {
                        // The label is styled like the time label, with the value again falling
                        // back to the Text style.
                        append("Mark scored: ")
                    }

                    // The mark is shown only when the status is exactly "Answered" or "Answered
                    // and Marked for Review". Any other status, such as "Not Answered", gives
                    // "N/A", and so does a null mark.
                    append(
                        if (questionStatus != "Answered and Marked for Review" && questionStatus != "Answered") {
                            "N/A"
                        } else {
                            ((questionsEntity.marks) ?: "N/A").let { if (it == "N/A") "N/A" else ((questionsEntity.marks) ?: "N/A").toString() }
                        }
                    )
                }
                Text(
                    text,
                    modifier = Modifier.padding(start = 5.dp),
                    color = Color(0xFF1E2A36),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            }
        }

        //Question
        val context = LocalContext.current
        // questionViewUpdate builds a new lambda on each recomposition, unlike the option views,
        // which remember theirs per option.
        AndroidView(factory = questionViewFactory, update = questionViewUpdate(questionsEntity))
        // Types are matched as exact, case-sensitive strings, and three of them share the
        // single-choice layout.
        when (questionsEntity.questionType) {
            "single correct mcq", "assertion and reason", "True/False Type" -> {
                // Labels come from adding the index to 'a', so index 2 gives "c)".
                var firstOptionLetter = ('a')

                // Until the LiveData emits, the state holds the empty list, so no options are
                // drawn.
                val questionOption = onlineAssessmentsViewmodel.getQuestionOption(questionsEntity.qid.queId).observeAsState(listOf())

                questionOption.value.onEachIndexed { index, optionsEntity ->
                    val defaultBg = Modifier.padding(vertical = 2.dp).background(Color.White, shape = RoundedCornerShape(8.dp))
                    val correctBg = Modifier.padding(vertical = 2.dp).background(Color(0xFF54EAB7).copy(alpha = .20f), shape = RoundedCornerShape(8.dp))
                    val incorrectBg = Modifier.padding(vertical = 2.dp).background(Color(0xFFFB3F3F).copy(alpha = .20f), shape = RoundedCornerShape(8.dp))

                    // The response is taken as a 1-based option number. Null, "null", empty or
                    // blank selects nothing, and so does any value that is not all digits. For
                    // example, "3" matches index 2, the option labelled "c)".
                    val placedAns = if (questionsEntity.response == null || questionsEntity.response == "null" || questionsEntity.response == "" || questionsEntity.response?.isBlank()!!) {
                        false
                    } else {
                        questionsEntity.response?.let { TextUtils.isDigitsOnly(it) } == true && (questionsEntity.response!!.toInt().minus(1)) == index
                    }
                    // The stored correct answer is the 1-based position of the right option
                    val correctAnswer = correctAnswerDto.value.firstOrNull()?.correctAnswer
                    // Only the first correct answer entry is used, and it must be all digits; "2"
                    // marks index 1.
                    val isCorrectOption = correctAnswer != null && correctAnswer != "null" && correctAnswer != "" && !correctAnswer.isBlank() && TextUtils.isDigitsOnly(correctAnswer) && correctAnswer.toInt().minus(1) == index

                    // A picked option turns green only if the question's correct flag is true, and
                    // red otherwise. An unpicked option turns green if it is the right one, and
                    // stays white if not. With response "2", correct answer "3" and correct false,
                    // "b)" is red and "c)" is green.
                    val lista = if (placedAns) if (questionsEntity.correct == true) correctBg else incorrectBg else if (isCorrectOption) correctBg else defaultBg

                    // The Box lets the result icon overlay the end of the option row.
                    Box(Modifier.fillMaxWidth()) {
                        Row(
                            modifier = lista.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The 8 dp spacer indents the label from the tinted background's edge.
                            Spacer(Modifier.width(8.dp))

                            Text(
                                "${firstOptionLetter.plus(index)})",
                                color = Color(0xFF324452),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )
                            // The button only reflects the stored response; its click handler is
                            // empty, so tapping changes nothing.
                            RadioButton(
                                selected = placedAns,
                                onClick = radioOnClick,
                                colors = RadioButtonDefaults.colors(Color(0xFF44A6A7), Color(0xFF44A6A7))
                            )
                            // Remembering the update lambda per option hands AndroidView the same
                            // instance across recompositions while the option is unchanged.
                            AndroidView(
                                factory = radioViewFactory,
                                update = remember(optionsEntity) { radioViewUpdate(optionsEntity) },
                                modifier = Modifier.fillMaxWidth(.88f)
                            )
                        }
                        // The icon column is aligned to the end with 25 dp padding, drawn over the
                        // row.
                        Column(Modifier.align(Alignment.CenterEnd).padding(end = 25.dp)) {
                            // The tick wins when an option is both picked and correct; a picked
                            // wrong option shows the cross.
                            if (placedAns || isCorrectOption)
                                Image(
                                    painterResource(
                                        if (isCorrectOption) R.drawable.ic_correct_answer else R.drawable.ic_worng_answer
                                    ),
                                    "correct"
                                )
                        }
                    }
                }
            }

            "multiple correct mcq" -> {
                var firstOptionLetter = ('a')

                // Each option is wrapped in a State via rememberUpdatedState, so the remembered
                // update lambda below reads the latest option value.
                val options = onlineAssessmentsViewmodel.getQuestionOption(questionsEntity.qid.queId).observeAsState(listOf()).value.map { rememberUpdatedState(newValue = it) }
                options.onEachIndexed { index, optionsEntity ->
                    var lista = Modifier.padding(vertical = 2.dp).background(Color.White, shape = RoundedCornerShape(8.dp))
                    val correctBg = Modifier.padding(vertical = 2.dp).background(Color(0xFF54EAB7).copy(alpha = .20f), shape = RoundedCornerShape(8.dp))
                    val incorrectBg = Modifier.padding(vertical = 2.dp).background(Color(0xFFFB3F3F).copy(alpha = .20f), shape = RoundedCornerShape(8.dp))

                    // An option counts as picked when the response text holds the option id as a
                    // whole number. A null, "null" or empty response picks nothing.
                    val placedAns = questionsEntity.response.let { if (it == null || it == "null" || it == "") false else it.split(Regex("\\D+")).contains(optionsEntity.value.id.id.toString()) }
                    // Null answers are dropped. Each remaining entry must equal an option id
                    // exactly, so entries "12" and "14" mark options 12 and 14, while a single
                    // entry "12,14" matches none.
                    val correctAnswerStrings = correctAnswerDto.value.mapNotNull { it.correctAnswer }
                    val isCorrectAnswer = correctAnswerStrings.contains(optionsEntity.value.id.id.toString())

                    // The colour rule matches the single-choice case, but it is applied per option
                    // against the list of ids. With response "12,14" and answers "12","15", option
                    // 12 is green or red by the correct flag, 14 follows the same flag, and 15 is
                    // green.
                    lista = if (placedAns) if (questionsEntity.correct == true) correctBg else incorrectBg else if (isCorrectAnswer) correctBg else lista

                    Box(Modifier.fillMaxWidth()) {
                        Row(
                            modifier = lista.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(Modifier.width(8.dp))

                            Text(
                                "${firstOptionLetter.plus(index)})",
                                color = Color(0xFF324452),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )
                            // The box is checked from the parsed response only; the change
                            // callback is empty.
                            Checkbox(checked = placedAns, onCheckedChange = checkboxOnChange, colors = CheckboxDefaults.colors(Color(0xFF556575), Color(0xFF556575).copy(alpha = .5f)))

                            // Keyed on the State wrapper, the lambda reads the option through it
                            // each time it runs, not a copy taken when it was built.
                            AndroidView(factory = optionViewFactory, update = remember(optionsEntity) { optionViewUpdate(optionsEntity) }, modifier = Modifier.fillMaxWidth(.88f))

                        }
                        Column(Modifier.align(Alignment.CenterEnd).padding(end = 25.dp)) {
                            // As with single choice, a correct option shows the tick, whether
                            // picked or not.
                            if (placedAns || isCorrectAnswer)
                                Image(
                                    painterResource(
                                        if (isCorrectAnswer) {
                                            R.drawable.ic_correct_answer
                                        } else {
                                            R.drawable.ic_worng_answer

                                        }
                                    ), "correct"
                                )
                        }
                    }
                }
            }

            "integer type question" -> {
                // The response defaults to "" when null. The correct answer is the first entry's
                // value as a string, or "" when the list is empty. Both input callbacks are
                // no-ops.
                CustomKeyboard(false, true, questionsEntity.response ?: "", correctAnswerDto.value.ifEmpty { null }?.get(0)?.let { it.correctAnswer.toString() } ?: "", integerKeyboardOnInput, integerKeyboardOnDone, questionsEntity.correct)
            }

            "numerical value question" -> {
                // This call differs from the integer case only in its first argument and in using
                // the numeric no-op callbacks.
                CustomKeyboard(true, true, questionsEntity.response ?: "", correctAnswerDto.value.ifEmpty { null }?.get(0)?.let { it.correctAnswer.toString() } ?: "", numericKeyboardOnInput, numericKeyboardOnDone, questionsEntity.correct)
            }

            else -> {
                // Any other type string, including null, is shown as text instead of an answer
                // area.
                Text("Invalid Question Type -  ${questionsEntity.questionType}")
            }
        }
    }
}

// The analysis only shows the attempt: the question and options are HTML in web views, and the
// radio, check box and keyboard callbacks change nothing.
private val questionViewFactory: (Context) -> WebView = { context -> WebView(context) }

/**
 * Returns a lambda that passes the question's text to loadDescription on the given web view.
 */
private fun questionViewUpdate(questionsEntity: QuestionDataEntity): (WebView) -> Unit =
    { webView -> webView.loadDescription(questionsEntity.questionText) }

/**
 * This empty handler keeps the radio buttons read-only.
 */
private val radioOnClick: () -> Unit = {}

/**
 * Creates a fresh WebView for each option row's HTML.
 */
private val radioViewFactory: (Context) -> WebView = { context -> WebView(context) }

/**
 * Loads the option's HTML through loadDescription using the option value captured when the lambda
 * was built.
 */
private fun radioViewUpdate(optionsEntity: OptionsEntity): (WebView) -> Unit =
    { webView -> webView.loadDescription(optionsEntity.option) }

/**
 * This empty handler keeps the check boxes read-only.
 */
private val checkboxOnChange: (Boolean) -> Unit = {}

/**
 * Creates the WebView used by each multiple-choice option row.
 */
private val optionViewFactory: (Context) -> WebView = { context -> WebView(context) }

/**
 * Reads the option through its State when the update runs, so a replaced option value is what gets
 * loaded.
 */
private fun optionViewUpdate(optionsEntity: State<OptionsEntity>): (WebView) -> Unit =
    { webView -> webView.loadDescription(optionsEntity.value.option) }

/**
 * Key presses from the integer keyboard are ignored.
 */
private val integerKeyboardOnInput: (Char) -> Unit = {}

/**
 * Finishing on the integer keyboard does nothing.
 */
private val integerKeyboardOnDone: () -> Unit = {}

/**
 * Key presses from the numerical keyboard are ignored.
 */
private val numericKeyboardOnInput: (Char) -> Unit = {}

/**
 * Finishing on the numerical keyboard does nothing.
 */
private val numericKeyboardOnDone: () -> Unit = {}
