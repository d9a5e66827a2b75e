/*
 * Renders one practice question: its numbered question text, then an answer area picked by the
 * exact questionType string, and finally a spacer that animates in when isCorrect becomes true.
 * While savePracticeQuestion.userAnswers is null or empty, input goes up through
 * setSelectedIndexOptionFun, or setKeyBoardInput for the keyboard types, and the text and matrix
 * inputs hand their done action to onNext. Once userAnswers holds a value, every handler becomes a
 * no-op and options are colored by comparing userAnswers with question.correctAnswer. Choice
 * options are identified by 1-based number strings such as "1" and "2", which are matched against
 * tempSelectedOption and against the comma-separated userAnswers.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.flashcard.matrix.MatrixComponent
import apps.sellaro.selflearnv21.flashcard.matrix.convertListOfAnyToArrayListOfArrayString
import apps.sellaro.selflearnv21.flashcard.matrix.convertListOfAnyToArrayListOfString
import apps.sellaro.selflearnv21.flashcard.matrix.listOfArrayOfArrayToStr
import apps.sellaro.selflearnv21.flashcard.matrix.strToArrayList
import apps.sellaro.selflearnv21.flashcard.screen.StableComposeForReviseQuestionOptions
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.CustomCheckBox
import apps.sellaro.selflearnv21.utils.WebViewFontSettings
import apps.sellaro.selflearnv21.utils.onClick
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KFunction3

/**
 * The question, the saved answer state and the question index arrive as lambdas, and are read when
 * called. setSelectedIndexOptionFun gets the value, the question type (empty when null) and the
 * index; its String? result is not used here. setKeyBoardInput is called with the key and true for
 * a key press, and with null and false for the keyboard's other action. onNext receives the final
 * text of an input that has its own done action.
 */
@Composable
fun PracticeQuestionAnswer(
    modifier: Modifier = Modifier,
    practiceQuestionResponseFun: () -> QuestionData,
    savePracticeQuestionFun: () -> SavePracticeQuestion,
    setSelectedIndexOptionFun: (String?, String, Int) -> String?,
    tempSelectedIndexOptionFun: () -> ArrayList<String>,
    targetState: () -> Int,
    setKeyBoardInput: (Char?, Boolean, Int) -> Char?,
    onNext: (String) -> Unit,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope,
) {
    // Both lambdas are read once per composition, and most branches below work on these snapshots.
    // onValueChange and the matrix branch call practiceQuestionResponseFun again, so they see the
    // question as it is at that moment.
    val savePracticeQuestion = savePracticeQuestionFun()
    val practiceQuestionResponse = practiceQuestionResponseFun()
    // Local state that is not keyed to the question. It is written only as a side effect inside
    // the derivedStateOf blocks of the integer, single and multiple choice branches, and is read
    // by the AnimatedVisibility at the end.
    var isCorrect by remember { mutableStateOf(false) }
    // Used only as a remember key for each option's isOptionSelected. Writing the clicked option
    // number into it forces those values to be rebuilt after a click, even when tempSelectedOption
    // is the same list as before. Clicking the same number twice in a row does not change it.
    val optionSelectionTrigger = remember { mutableStateOf("") }

    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The shown question number is the zero-based index plus one, so index 0 is labelled
            // 1.
            StableComposeForPracticeQuestionOptions(
                practiceQuestionResponse.question?.questionText,
                Modifier.fillMaxWidth(),
                true,
                WebViewFontSettings(
                    questionNo = targetState() + 1,
                    fontColor = "#1E2A36",
                    fontSize = 14,
                    fontWeight = 600,
                    lineHeight = 18,
                    letterSpacing = 0.25f,
                    textAlign = "left"
                )
            )
        }
        Spacer(modifier = Modifier.height(14.dp))

        // Matching is on exact, case-sensitive strings. A null or unlisted type falls to the else
        // branch and its fallback message.
        when (practiceQuestionResponse.questionType) {
            "Subjective Based Short Answer",
            "Subjective Based Long Answer",
            "Subjective Based Very Short Answer" -> {
                // Keyed on the three lambdas, so the same handler instance is passed down for as
                // long as they stay the same. The question type and the index are read when a
                // change happens, not when the handler is built.
                val onValueChange = remember(setSelectedIndexOptionFun, practiceQuestionResponseFun, targetState) {
                    { value: String ->
                        setSelectedIndexOptionFun(
                            value,
                            practiceQuestionResponseFun().questionType ?: "",
                            targetState()
                        )
                        // Discards the String? returned by setSelectedIndexOptionFun so the
                        // handler fits a (String) -> Unit parameter.
                        Unit
                    }
                }
                // Only the text of the field goes to onNext; the selection and composition parts
                // of the TextFieldValue are dropped.
                val onTextDone = remember(onNext) {
                    { it: TextFieldValue -> onNext(it.text) }
                }
                // The saved answer prefills the field, and the fourth argument turns true once an
                // answer has been stored.
                SubjectiveTypeField(
                    onValueChange,
                    savePracticeQuestion.userAnswers ?: "",
                    onTextDone,
                    !savePracticeQuestion.userAnswers.isNullOrEmpty(),
                    scrollState,
                    coroutineScope
                )
            }

            "integer type question",
            "numerical value question" -> {
                // Yields null while unanswered, otherwise true or false for the stored answer. It
                // is keyed on userAnswers, so a new answer string rebuilds it.
                val isCorrectAnswer by remember(savePracticeQuestion.userAnswers) {
                    derivedStateOf {
                        if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                            null
                        } else {
                            // Example: if the converted correct answers are ["3", "5"] and
                            // userAnswers is "5", any() finds a match and the result is true. A
                            // stored "5.0" would not match, because the comparison is between
                            // strings.
                            val userAnswer = savePracticeQuestion.userAnswers
                            // Correct answers are converted with the flag set to true and sorted
                            // as strings, and userAnswer must match one of them exactly.
                            val correctAnswers = practiceQuestionResponse.question?.correctAnswer
                                ?.let { convertListOfAnyToArrayListOfString(it, true) }
                                ?.sorted()
                            // Writing isCorrect here is what makes the spacer at the bottom appear
                            // after a correct entry. The value is recomputed only when this
                            // derived state is read.
                            isCorrect = correctAnswers?.any { it == userAnswer } == true
                            correctAnswers?.any { it == userAnswer } == true
                        }
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only the first element of correctAnswer is passed to the keyboard, via
                    // toString. It is an empty string when the list is null or empty, and also
                    // when question is null, since the null check then takes the else branch.
                    val correctAnswer =
                        if (!practiceQuestionResponse.question?.correctAnswer.isNullOrEmpty()) {
                            practiceQuestionResponse.question?.correctAnswer?.get(0).toString()
                        } else {
                            ""
                        }
                    // The keyboard is shown only the first entry of tempSelectedOption, or an
                    // empty string when there is none. The get result can be null, hence the elvis
                    // at the call below.
                    val selectedAnswer = if (savePracticeQuestion.tempSelectedOption.isNullOrEmpty()) {
                        ""
                    } else {
                        savePracticeQuestion.tempSelectedOption?.get(0)
                    }
                    // Arguments in order: the expected answer, the current entry, the key handler,
                    // the second handler, whether the type is numerical value rather than integer,
                    // the judged result, and the answered flag.
                    StaticKeyboard(
                        correctAnswer,
                        selectedAnswer ?: "",
                        { key: Char ->
                            if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                // Key presses are ignored once userAnswers holds a value, so the
                                // entry is frozen after submission.
                                setKeyBoardInput(key, true, targetState())
                            }
                        },
                        {
                            if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                // The second keyboard action sends no character and the false
                                // flag, and it is locked after submission in the same way.
                                setKeyBoardInput(null, false, targetState())
                            }
                        },
                        "numerical value question" == practiceQuestionResponse.questionType,
                        isCorrectAnswer,
                        !savePracticeQuestion.userAnswers.isNullOrEmpty()
                    )
                }
            }

            "assertion and reason",
            "True/False Type",
            "single correct mcq" -> {
                // Only assertion and reason questions get the two labelled blocks above the
                // options; the True/False and single correct types go straight to the option list.
                if (practiceQuestionResponse.questionType == "assertion and reason") {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The label is shown even when the assertion text below is null.
                        Text(
                            text = "Assertion (A)",
                            color = Color(0xFF4E4B66),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Left,
                            lineHeight = 24.sp
                        )
                        // The assertion body is drawn only when it is non-null; otherwise the
                        // block holds just its label.
                        practiceQuestionResponse.question?.assertion?.let { assertion ->
                            StableComposeForReviseQuestionOptions(
                                assertion,
                                webViewFontSettings = WebViewFontSettings(
                                    fontColor = "#6E7191",
                                    fontSize = 14,
                                    fontWeight = 500,
                                    lineHeight = 18,
                                    textAlign = "left"
                                )
                            )
                        }
                    }
                    // Fixed gap that separates the assertion block from the reason block.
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
                        // The reason body follows the same rule as the assertion: drawn only when
                        // non-null.
                        practiceQuestionResponse.question?.reason?.let { reason ->
                            StableComposeForReviseQuestionOptions(
                                reason,
                                webViewFontSettings = WebViewFontSettings(
                                    fontColor = "#6E7191",
                                    fontSize = 14,
                                    fontWeight = 500,
                                    lineHeight = 18,
                                    textAlign = "left"
                                )
                            )
                        }
                    }
                    // Fixed gap between the reason block and the first option.
                    Spacer(modifier = Modifier.height(40.dp))
                }

                // Options can be picked only while the question has not been answered yet
                val isOptionSelectable by remember(savePracticeQuestion.userAnswers) {
                    // Because this is keyed on userAnswers, it turns false as soon as an answer is
                    // stored. That hides the temporary selection in isOptionSelected, so the
                    // submitted choice is then shown through isUserCheckedAnswer instead.
                    derivedStateOf { savePracticeQuestion.userAnswers.isNullOrEmpty() }
                }
                // If answerOptions is null, no option rows are drawn at all. Option indexOption 0
                // is matched as "1", indexOption 1 as "2", and so on.
                practiceQuestionResponse.question?.answerOptions
                    ?.let { it.convertListOfAnyToArrayListOfString() }
                    ?.forEachIndexed { indexOption, option ->
                        val isOptionSelected by remember(optionSelectionTrigger.value, savePracticeQuestion.tempSelectedOption) {
                            // Example: with tempSelectedOption ["2"] and no stored answer, only
                            // the option at indexOption 1 reports selected.
                            derivedStateOf {
                                isOptionSelectable && savePracticeQuestion.tempSelectedOption
                                    ?.any { it == (indexOption + 1).toString() } == true
                            }
                        }
                        // Three states per option, where null means neutral styling. Example:
                        // correct ["2"] and userAnswers "3" give option 2 true, since it is
                        // correct though not chosen, option 3 false, since it was chosen but is
                        // wrong, and option 1 null.
                        val isCorrectAnswer by remember(savePracticeQuestion.userAnswers) {
                            derivedStateOf {
                                if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                    null
                                } else {
                                    val userAnswers = if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                        arrayListOf()
                                    } else {
                                        // userAnswers is split on commas into option numbers; for
                                        // example, "3,1" becomes ["1", "3"] after sorting. The
                                        // empty branch above is not reached, because the outer
                                        // check already handles empty answers.
                                        ArrayList(savePracticeQuestion.userAnswers?.split(",")?.sorted() ?: emptyList())
                                    }
                                    val correctAnswers = practiceQuestionResponse.question?.correctAnswer
                                        ?.let { it.convertListOfAnyToArrayListOfString() }
                                        ?.sorted()
                                    // The chosen option decides isCorrect. For a single-choice
                                    // question there is one chosen number, so isCorrect records
                                    // whether that pick was right.
                                    if (userAnswers.any { it == (indexOption + 1).toString() }) {
                                        isCorrect = correctAnswers?.any { it == (indexOption + 1).toString() } == true
                                        correctAnswers?.any { it == (indexOption + 1).toString() } == true
                                    } else {
                                        // A correct option the user did not choose still returns
                                        // true, so the right answer is marked next to a wrong
                                        // pick.
                                        if (correctAnswers?.any { it == (indexOption + 1).toString() } == true) true else null
                                    }
                                }
                            }
                        }
                        // True only for the option numbers stored in userAnswers and null for the
                        // rest. It keeps the submitted choice checked after isOptionSelected has
                        // gone false.
                        val isUserCheckedAnswer by remember(savePracticeQuestion.userAnswers) {
                            derivedStateOf {
                                if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                    null
                                } else if (ArrayList(savePracticeQuestion.userAnswers?.split(",")?.sorted() ?: emptyList())
                                        .any { it == (indexOption + 1).toString() }
                                ) {
                                    true
                                } else {
                                    null
                                }
                            }
                        }

                        // Ignored once answered. It updates the trigger before reporting the
                        // number, so the selection states rebuild on the next composition.
                        fun onClickOption() {
                            if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                optionSelectionTrigger.value = (indexOption + 1).toString()
                                setSelectedIndexOptionFun(
                                    (indexOption + 1).toString(),
                                    practiceQuestionResponse.questionType ?: "",
                                    targetState()
                                )
                            }
                        }

                        // The whole row reacts to a tap through onClick, and its background and
                        // border follow isCorrectAnswer with the same 8dp rounded shape as the
                        // clip.
                        Row(
                            modifier = Modifier
                                .padding(vertical = 10.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .clip(RoundedCornerShape(8.dp))
                                .background(
                                    when (isCorrectAnswer) {
                                        // Neutral colors while unanswered and for options that are
                                        // neither chosen nor correct.
                                        null -> colorResource(R.color.option_background)
                                        true -> colorResource(R.color.correct_option_background)
                                        false -> colorResource(R.color.wrong_option_background)
                                    },
                                    RoundedCornerShape(8.dp)
                                )
                                .border(
                                    0.6.dp,
                                    when (isCorrectAnswer) {
                                        null -> colorResource(R.color.option_border)
                                        true -> colorResource(R.color.correct_option_border)
                                        false -> colorResource(R.color.wrong_option_border)
                                    },
                                    RoundedCornerShape(8.dp)
                                )
                                .onClick { onClickOption() }
                                .padding(horizontal = 18.33.dp, vertical = 16.33.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Checked when the option is the submitted choice, otherwise when it
                            // is the temporary pick. The unselected color takes the correct-option
                            // color so that an unchosen right answer is still marked.
                            RadioButton(
                                selected = if (isUserCheckedAnswer == true) true else isOptionSelected,
                                onClick = { onClickOption() },
                                modifier = Modifier.size(23.33.dp),
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = when (isCorrectAnswer) {
                                        null -> colorResource(R.color.option_radio_icon)
                                        true -> colorResource(R.color.correct_option_radio_icon)
                                        false -> colorResource(R.color.wrong_option_radio_icon)
                                    },
                                    unselectedColor = if (isCorrectAnswer == true) {
                                        colorResource(R.color.correct_option_radio_icon)
                                    } else {
                                        colorResource(R.color.option_radio_icon)
                                    }
                                )
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            Box(
                                modifier = Modifier
                                    .wrapContentHeight(unbounded = true)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // Text weight goes from 500 to 700 only for options judged true or
                                // false; neutral options keep 500.
                                StableComposeForPracticeQuestionOptions(
                                    option ?: "",
                                    Modifier,
                                    true,
                                    WebViewFontSettings(
                                        fontColor = when (isCorrectAnswer) {
                                            null -> "#4E4B66"
                                            true -> "#00966D"
                                            false -> "#A40038"
                                        },
                                        fontSize = 14,
                                        fontWeight = if (isCorrectAnswer == null) 500 else 700,
                                        lineHeight = 18,
                                        textAlign = "left"
                                    )
                                )
                                // Transparent overlay so a tap on the option text also selects it
                                Spacer(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .clickable { onClickOption() }
                                )
                            }
                        }
                    }
            }

            "multiple correct mcq" -> {
                // Same locking rule as the single-choice branch: options become unselectable once
                // userAnswers is set.
                val isOptionSelectable by remember(savePracticeQuestion.userAnswers) {
                    derivedStateOf { savePracticeQuestion.userAnswers.isNullOrEmpty() }
                }
                // The option list is converted and numbered the same way as in the single-choice
                // branch, starting at "1".
                practiceQuestionResponse.question?.answerOptions
                    ?.let { it.convertListOfAnyToArrayListOfString() }
                    ?.forEachIndexed { indexOption, option ->
                        val isOptionSelected by remember(optionSelectionTrigger.value, savePracticeQuestion.tempSelectedOption) {
                            derivedStateOf {
                                // Several options can report selected at once, one for each number
                                // held in tempSelectedOption.
                                isOptionSelectable && savePracticeQuestion.tempSelectedOption
                                    ?.any { it == (indexOption + 1).toString() } == true
                            }
                        }
                        // Per-option coloring works as in the single-choice branch. Example:
                        // correct ["1", "3"] and userAnswers "1,2" give option 1 true, option 2
                        // false, option 3 true (correct but missed) and option 4 null.
                        val isCorrectAnswer by remember(savePracticeQuestion.userAnswers) {
                            derivedStateOf {
                                if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                    null
                                } else {
                                    val userAnswers = if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                        arrayListOf()
                                    } else {
                                        // The stored answer "3,1" becomes ["1", "3"]. Sorting is
                                        // by string, so "10" sorts before "2", and the same
                                        // ordering is applied to the correct answers.
                                        ArrayList(savePracticeQuestion.userAnswers?.split(",")?.sorted() ?: emptyList())
                                    }
                                    val correctAnswers = practiceQuestionResponse.question?.correctAnswer
                                        ?.let { it.convertListOfAnyToArrayListOfString() }
                                        ?.sorted()
                                    if (userAnswers.any { it == (indexOption + 1).toString() }) {
                                        // Unlike the single-choice branch, isCorrect requires the
                                        // whole sorted list to equal the correct list. With
                                        // correct ["1", "3"], the answer "3,1" gives true, while
                                        // "1" alone or "1,2,3" give false.
                                        isCorrect = userAnswers == correctAnswers
                                        correctAnswers?.any { it == (indexOption + 1).toString() } == true
                                    } else {
                                        // A missed correct option is still marked true so the full
                                        // set of right answers is visible.
                                        if (correctAnswers?.any { it == (indexOption + 1).toString() } == true) true else null
                                    }
                                }
                            }
                        }
                        // Marks every submitted number as checked, so all chosen boxes stay ticked
                        // after submission.
                        val isUserCheckedAnswer by remember(savePracticeQuestion.userAnswers) {
                            derivedStateOf {
                                if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                    null
                                } else if (ArrayList(savePracticeQuestion.userAnswers?.split(",")?.sorted() ?: emptyList())
                                        .any { it == (indexOption + 1).toString() }
                                ) {
                                    true
                                } else {
                                    null
                                }
                            }
                        }

                        // Each click reports one option number, and toggling it in or out is left
                        // to setSelectedIndexOptionFun. Clicks are ignored once answered.
                        fun onClickOption() {
                            if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                optionSelectionTrigger.value = (indexOption + 1).toString()
                                setSelectedIndexOptionFun(
                                    (indexOption + 1).toString(),
                                    practiceQuestionResponse.questionType ?: "",
                                    targetState()
                                )
                            }
                        }

                        // Same row styling and whole-row tap handling as the single-choice
                        // options.
                        Row(
                            modifier = Modifier
                                .padding(vertical = 10.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .clip(RoundedCornerShape(8.dp))
                                .background(
                                    when (isCorrectAnswer) {
                                        null -> colorResource(R.color.option_background)
                                        true -> colorResource(R.color.correct_option_background)
                                        false -> colorResource(R.color.wrong_option_background)
                                    },
                                    RoundedCornerShape(8.dp)
                                )
                                .border(
                                    0.6.dp,
                                    when (isCorrectAnswer) {
                                        null -> colorResource(R.color.option_border)
                                        true -> colorResource(R.color.correct_option_border)
                                        false -> colorResource(R.color.wrong_option_border)
                                    },
                                    RoundedCornerShape(8.dp)
                                )
                                .onClick { onClickOption() }
                                .padding(horizontal = 18.33.dp, vertical = 16.33.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A checkbox replaces the radio button here. The Boolean it reports is
                            // ignored, because onClickOption tracks the number itself.
                            CustomCheckBox(
                                if (isUserCheckedAnswer == true) true else isOptionSelected,
                                when (isCorrectAnswer) {
                                    null -> colorResource(R.color.option_radio_icon)
                                    true -> colorResource(R.color.correct_option_radio_icon)
                                    false -> colorResource(R.color.wrong_option_radio_icon)
                                },
                                if (isCorrectAnswer == true) {
                                    colorResource(R.color.correct_option_radio_icon)
                                } else {
                                    colorResource(R.color.option_radio_icon)
                                }
                            ) { _: Boolean -> onClickOption() }
                            Spacer(modifier = Modifier.width(16.dp))
                            Box(
                                modifier = Modifier
                                    .wrapContentHeight(unbounded = true)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // Option text styling follows the same rule as above: weight 700
                                // only for options judged true or false.
                                StableComposeForPracticeQuestionOptions(
                                    option ?: "",
                                    Modifier,
                                    true,
                                    WebViewFontSettings(
                                        fontColor = when (isCorrectAnswer) {
                                            null -> "#4E4B66"
                                            true -> "#00966D"
                                            false -> "#A40038"
                                        },
                                        fontSize = 14,
                                        fontWeight = if (isCorrectAnswer == null) 500 else 700,
                                        lineHeight = 18,
                                        textAlign = "left"
                                    )
                                )
                                // Transparent overlay so a tap on the option text also toggles it
                                Spacer(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .clickable { onClickOption() }
                                )
                            }
                        }
                    }
            }

            "Matrix-Match Two Column" -> {
                // Rendered only when answerOptions is non-null. correctAnswer is passed without
                // conversion, as an empty list when missing, and a stored answer string is parsed
                // back into a selection with strToArrayList.
                practiceQuestionResponseFun().question?.answerOptions?.let { answerOptions ->
                    MatrixComponent(
                        convertListOfAnyToArrayListOfArrayString(answerOptions),
                        practiceQuestionResponseFun().question?.correctAnswer ?: arrayListOf(),
                        savePracticeQuestion.userAnswers?.let { strToArrayList(it) } ?: arrayListOf(),
                        { selection: ArrayList<ArrayList<Int>> ->
                            if (savePracticeQuestion.userAnswers.isNullOrEmpty()) {
                                // Each selection change is serialized to a string and reported,
                                // but only while no answer is stored.
                                setSelectedIndexOptionFun(
                                    listOfArrayOfArrayToStr(selection),
                                    practiceQuestionResponseFun().questionType ?: "",
                                    targetState()
                                )
                            }
                        },
                        { selection: ArrayList<ArrayList<Int>> ->
                            if (!savePracticeQuestion.tempSelectedOption.isNullOrEmpty()) {
                                // The done action calls onNext only when tempSelectedOption
                                // already holds something. It passes the serialized selection, or
                                // an empty string when serialization yields null.
                                onNext(listOfArrayOfArrayToStr(selection) ?: "")
                            }
                        },
                        !savePracticeQuestion.userAnswers.isNullOrEmpty()
                    )
                }
            }

            else -> {
                // Shown for a null or unknown question type; there is no input here, so the
                // caller's button is the only way to move on.
                Text(text = "Invalid Question! Please move to next question")
            }
        }

        // Adds 16dp of animated space at the bottom while isCorrect is true. Because isCorrect is
        // remembered and not keyed, it keeps its last value until one of the assignments above
        // runs again.
        AnimatedVisibility(visible = isCorrect) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
