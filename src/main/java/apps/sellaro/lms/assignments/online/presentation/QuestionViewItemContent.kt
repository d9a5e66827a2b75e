/*
 * Draws one question of an online assignment as a column: the question text at the top, then an
 * answer area picked by the question-type string. Option-type questions draw one row per non-empty
 * option, with a radio button or a checkbox, a tinted background that shows the selection and,
 * once submitted, whether it was right, and an explanation that animates in after submission.
 * Matrix-match questions split the options into column and row labels, store them and the shared
 * selected-cell list on the view model, then pass the grid to QuestionCellContent inside a card.
 * Numeric and integer questions show CustomKeyboard wired to the keyboard callbacks passed in.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.selectedAnsCorrectOrWrong
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.DynamicColumnOptions
import apps.sellaro.lms.utils.convertArrayOfArrayString
import apps.sellaro.lms.utils.generateListOfOptionIndicatorAndItem
import apps.sellaro.lms.utils.CustomKeyboard

import kotlin.jvm.internal.Ref

/**
 * Holds what one question item needs. The drawing happens in invoke, so callers build an instance
 * and then call it. selectedCells is a Ref.ObjectRef: a mutable holder whose element is the
 * snapshot list that the matrix branch shares with the view model.
 */
internal class QuestionViewItemContent(
    private val questionText: State<String?>,
    private val assignmentTestPaper: QuestionData,
    private val clearResponse: () -> Unit,
    private val onResponseFromKeyboard: (String) -> Unit,
    private val onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    private val selectedCells: Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>,
    private val questionIsSubmitted: Boolean,
    private val onMcqChange: (Boolean, Int, String) -> Unit,
    private val onOptionChange: (String) -> Unit,
) {
    /**
     * Every visual state below is worked out again from assignmentTestPaper and
     * questionIsSubmitted on each composition. Only the option States and the update lambdas for
     * the views are remembered.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Stacks the question text above the answer area and fills the space the lazy item offers.
        Column(modifier = Modifier.fillMaxSize()) {
            // The update lambda is remembered with the questionText State object as its key, so it
            // is reused while that State stays the same, and the current text is read through the
            // State.
            AndroidView(
                factory = WebViewFactory,
                update = remember(questionText) { questionTextUpdate(questionText) }
            )
            // Types are matched as exact strings, case and spacing included. A value such as
            // "Single correct MCQ" matches no branch and ends in the invalid-type text at the
            // bottom.
            when (assignmentTestPaper.questionType) {
                "True/False Type", "assertion and reason", "single correct mcq", "matrix match single correct" -> {
                    // Options are wrapped with rememberUpdatedState inside the loop, so each State
                    // is tied to its position among the kept options. Skipped entries shift the
                    // index: options ["x", "", "y"] give "y" index 1 and letter 'b'. A row counts
                    // as selected only when response is non-blank, is not the literal "null", and
                    // its number minus one equals the index, so a response of "2" selects index 1.
                    ArrayList<State<String>>().apply {
                        @Suppress("UNCHECKED_CAST")
                        (assignmentTestPaper.question?.answerOptions as ArrayList<String>).forEach {
                            if (!it.isNullOrEmpty())
                                add(rememberUpdatedState(it))
                        }
                    }.forEachIndexed { index, ansOption ->
                        val isSelected = assignmentTestPaper.response != null
                                && assignmentTestPaper.response != "null"
                                && assignmentTestPaper.response != ""
                                && assignmentTestPaper.response!!.toInt() - 1 == index // selected option
                        // Stays false until the question is submitted. After that, the first
                        // element of correctAnswer is turned into a string, parsed and made
                        // zero-based, so a first element of 3 marks index 2, the row labelled 'c'.
                        val isCorrectAns =
                            questionIsSubmitted && assignmentTestPaper.question?.correctAnswer?.get(0)
                                ?.toString()?.toInt()?.minus(1) == index
                        // Adding an Int to a Char moves along the alphabet: index 0 gives 'a' and
                        // index 3 gives 'd'.
                        val optionLetter = 'a' + index
                        // Padding is applied before the background, so each tint sits inside a 2dp
                        // vertical gap between rows. A border is drawn only on a selected row that
                        // has not been submitted.
                        val modifier =
                            if (isSelected) {
                                if (questionIsSubmitted) {
                                    if (isCorrectAns) // selected and correct
                                        Modifier.padding(vertical = 2.dp)
                                            .background(
                                                color = Color(0xFF54EAB7).copy(alpha = 0.2f),
                                                shape = RoundedCornerShape(8.dp)
                                            )
                                    else // selected and wrong
                                        Modifier.padding(vertical = 2.dp)
                                            .background(
                                                color = Color(0xFFFB3F3F).copy(alpha = 0.2f),
                                                shape = RoundedCornerShape(8.dp)
                                            )
                                } else // selected, not yet submitted
                                    Modifier.padding(vertical = 2.dp).border(
                                        1.dp,
                                        Color(0xFF6BBAFA),
                                        RoundedCornerShape(8.dp)
                                    )
                                        .background(
                                            color = Color(0xFFC7E1F7).copy(alpha = 0.2f),
                                            shape = RoundedCornerShape(8.dp)
                                        )
                            } else if (!isCorrectAns) // not selected
                                // Before submission every unselected row ends up here, because
                                // isCorrectAns cannot be true yet. The green branch below is
                                // therefore reached only after submission.
                                Modifier.padding(vertical = 2.dp)
                                    .background(
                                        color = Color.White,
                                        shape = RoundedCornerShape(8.dp)
                                    )
                            else // correct answer that was not selected
                                Modifier.padding(vertical = 2.dp)
                                    .background(
                                        color = Color(0xFF54EAB7).copy(alpha = 0.2f),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                        // The whole row is selectable with the RadioButton role for accessibility.
                        // Its click goes through radioSelected, while the button itself uses
                        // radioClick with the full question data, and both receive the submission
                        // flag and the index.
                        Row(
                            modifier = modifier
                                .fillMaxWidth()
                                .selectable(
                                    selected = isSelected,
                                    role = Role.RadioButton,
                                    onClick = radioSelected(
                                        isSubmitted = questionIsSubmitted,
                                        onOptionChange = onOptionChange,
                                        index = index
                                    ),
                                ),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Together with the 4dp spacedBy gap, this insets the letter from the
                            // row's left edge.
                            Spacer(
                                modifier = Modifier.width(8.dp)
                            )
                            // Shows labels such as "b)" in the app font.
                            Text(
                                text = "$optionLetter)",
                                color = Color(0xFF324452),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily,
                            )
                            // Selected and unselected colours are the same, so only the drawn dot
                            // tells a chosen option apart.
                            RadioButton(
                                selected = isSelected,
                                onClick = radioClick(
                                    isSubmitted = questionIsSubmitted,
                                    data = assignmentTestPaper,
                                    onOptionChange = onOptionChange,
                                    index = index
                                ),
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = Color(0xFF44A6A7), unselectedColor = Color(0xFF44A6A7)
                                )
                            )
                            // Renders the option text in its own view from WebViewFactory, at 88%
                            // of the width the row offers it.
                            AndroidView(
                                factory = WebViewFactory,
                                modifier = Modifier.fillMaxWidth(0.88f),
                                update = remember(ansOption) {
                                    // ansOption is the same State object for this position on
                                    // every composition, so the remembered lambda is kept and
                                    // still sees the latest text through it.
                                    radioOptionUpdate(ansOption)
                                }
                            )
                            // The explanation appears only when questionIsSubmitted is true. That
                            // flag is a constructor value, so a change reaches here only through a
                            // new instance.
                            AnimatedVisibility(questionIsSubmitted) {
                                // Receives both flags and the question data for this option row.
                                radioExplanation(
                                    isCorrectAns = isCorrectAns,
                                    isSelected = isSelected,
                                    data = assignmentTestPaper
                                )
                            }
                        }
                    }
                }
                "multiple correct mcq" -> {
                    // Filtering and positional indexing work as in the single-choice branch. For
                    // selection, response holds the numbers of the checked options: "13" checks
                    // index 0 and index 2. isSelected is a nullable Boolean, which is why it is
                    // compared with == true below.
                    ArrayList<State<String>>().apply {
                        @Suppress("UNCHECKED_CAST")
                        (assignmentTestPaper.question?.answerOptions as ArrayList<String>).forEach {
                            if (it.isNotEmpty())
                                add(rememberUpdatedState(it))
                        }
                    }.forEachIndexed { index, ansOption ->
                        val isSelected =
                            if (assignmentTestPaper.response != null && assignmentTestPaper.response != "null" && assignmentTestPaper.response != ""
                            ) assignmentTestPaper.response?.contains(
                                (index + 1).toString()
                            ) // response holds the numbers of the checked options
                            else false
                        // False before submission or when correctAnswer is null. Otherwise a row
                        // is correct when correctAnswer contains its 1-based number, so an answer
                        // holding 1 and 3 marks rows a and c.
                        val isCorrectAns =
                            if (questionIsSubmitted && assignmentTestPaper.question?.correctAnswer != null
                            ) assignmentTestPaper.question?.correctAnswer?.contains(
                                (index + 1).toString()
                            ) ?: false// is correct answer
                            else false
                        val optionLetter = 'a' + index
                        // Uses the same colour scheme as the radio rows. Here the background comes
                        // before the border, so the blue outline is painted over the tint.
                        val modifier =
                            if (isSelected == true) {
                                if (questionIsSubmitted) {// checked mode
                                    if (isCorrectAns) //selected and correct
                                        Modifier.padding(vertical = 2.dp)
                                            .background(
                                                color = Color(0xFF54EAB7).copy(alpha = 0.2f),
                                                shape = RoundedCornerShape(8.dp)
                                            ) //for correct answer
                                    else
                                        Modifier.padding(vertical = 2.dp)
                                            .background(
                                                color = Color(0xFFFB3F3F).copy(alpha = 0.2f),
                                                shape = RoundedCornerShape(8.dp)
                                            ) //for wrong answer
                                } else //selected, not yet submitted
                                    Modifier.padding(vertical = 2.dp)
                                        .background(
                                            color = Color(0xFFC7E1F7).copy(alpha = 0.2f),
                                            shape = RoundedCornerShape(8.dp)
                                        ).border(
                                            1.dp,
                                            Color(0xFF6BBAFA),
                                            RoundedCornerShape(8.dp)
                                        )
                            } else if (!isCorrectAns) //not selected
                                // Before submission every unchecked row ends up here, because
                                // isCorrectAns is still false.
                                Modifier.padding(vertical = 2.dp)
                                    .background(
                                        color = Color.White,
                                        shape = RoundedCornerShape(8.dp)
                                    )
                            else//correct answer that was not selected
                                Modifier.padding(vertical = 2.dp)
                                    .background(
                                        color = Color(0xFF54EAB7).copy(alpha = 0.2f),
                                        shape = RoundedCornerShape(8.dp)
                                    ) //for correct answer
                        // The row's click does nothing, so tapping the text does not toggle the
                        // option. Changes come only through the Checkbox, and the Checkbox role is
                        // for accessibility.
                        Row(
                            modifier = modifier
                                .fillMaxWidth()
                                .selectable(selected = isSelected == true, role = Role.Checkbox, onClick = {}),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(
                                modifier = Modifier.width(8.dp)
                            )
                            Text(
                                text = "$optionLetter)",
                                color = Color(0xFF324452),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily,
                            )
                            // mcqChecked builds the toggle handler from the submission flag, the
                            // data, the index and onMcqChange. The unchecked colour is the checked
                            // colour at half alpha.
                            Checkbox(
                                checked = isSelected == true,
                                onCheckedChange = mcqChecked(
                                    isSubmitted = questionIsSubmitted,
                                    data = assignmentTestPaper,
                                    index = index,
                                    onMcqChange = onMcqChange
                                ),
                                colors = CheckboxDefaults.colors(
                                    checkedColor = Color(0xFF556575),
                                    uncheckedColor = Color(0xFF556575).copy(alpha = 0.5f)
                                )
                            )
                            // Draws the option text the same way as the radio rows, but through
                            // optionTextUpdate.
                            AndroidView(
                                factory = WebViewFactory,
                                modifier = Modifier.fillMaxWidth(0.88f),
                                update = remember(ansOption) {
                                    optionTextUpdate(ansOption)
                                }
                            )
                            // As with the radio rows, the explanation appears only after
                            // submission. Here isSelected is passed in its nullable form.
                            AnimatedVisibility(questionIsSubmitted) {
                                checkboxExplanation(
                                    isCorrectAns = isCorrectAns,
                                    isSelected = isSelected,
                                    data = assignmentTestPaper
                                )
                            }
                        }
                    }
                }
                "Matrix-Match Two Column", "Matrix Match Two Columns - One to Many" -> {
                    // Points the view model's selectedCells at the same list the Ref holds, so
                    // changes made through either one are seen by both. This assignment runs on
                    // every composition of this branch.
                    onlineAssignmentViewmodel.selectedCells = selectedCells.element
                    // When answerOptions is null, nothing is drawn for the matrix.
                    assignmentTestPaper.question?.answerOptions?.let { options ->
                        Column(
                            modifier = Modifier.padding(6.dp).fillMaxWidth().wrapContentHeight(),
                            verticalArrangement = Arrangement.spacedBy(23.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The options are converted, then split into indicator lists. Only the
                            // first part of the returned pair is used.
                            val (list, _) = generateListOfOptionIndicatorAndItem(
                                convertArrayOfArrayString(options)
                            )
                            // The first list gives the column labels and the second the row
                            // labels, so the split must produce at least two lists.
                            val columnOptions: ArrayList<String> = list[0]

                            val rowOptions: ArrayList<String> = list[1]

                            // Stores the labels on the view model on every composition, in the
                            // same way selectedCells is stored above.
                            onlineAssignmentViewmodel.rows = rowOptions
                            onlineAssignmentViewmodel.columns = columnOptions

                            // Wraps the view model's correctCells list in a new holder, so
                            // QuestionCellContent works on the same list object the view model
                            // holds.
                            val correctCells = Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>().apply {
                                element = onlineAssignmentViewmodel.correctCells
                            }
                            // May be null. It is passed on unchanged.
                            val correctAnswer = assignmentTestPaper.question?.correctAnswer
                            // Gets its own fresh conversion of the same options to draw the
                            // labelled option columns.
                            DynamicColumnOptions(
                                listOfOptions = convertArrayOfArrayString(options)
                            )

                            // Puts the grid in a rounded card with a thin border in the matrix
                            // button colour. The result of QuestionCellContent(...) is called
                            // right away as the card's content, with the selected and correct
                            // cells, the labels and the submission flag.
                            Card(
                                modifier = Modifier.wrapContentSize(),
                                shape = RoundedCornerShape(10.dp),
                                border = BorderStroke(
                                    color = colorResource(id = R.color.matrix_match_default_buttons_color),
                                    width = 0.5.dp
                                ),
                                content = { QuestionCellContent(
                                    assignmentTestPaper,
                                    selectedCells,
                                    columnOptions,
                                    rowOptions,
                                    correctCells,
                                    correctAnswer,
                                    onlineAssignmentViewmodel,
                                    questionIsSubmitted,
                                    onOptionChange
                                )() }
                            )
                        }
                    }
                }
                "numerical value question" -> {
                    // The keyboard shows response, or an empty string when it is null. isCorrect
                    // has three states: null when there is no response or
                    // assignmentTestPaper.isSubmitted is not true (this reads the data's flag, not
                    // questionIsSubmitted), and otherwise the verdict from
                    // selectedAnsCorrectOrWrong. A response of "4.5" on a submitted paper gets a
                    // verdict, while "" gets null.
                    CustomKeyboard(
                        answer = assignmentTestPaper.response ?: "",
                        response = numericalKeyboardInput(assignmentTestPaper, onResponseFromKeyboard),
                        clearResponse = numericalKeyboardClear(assignmentTestPaper, clearResponse),
                        isCorrect = if (!assignmentTestPaper.response.isNullOrEmpty() && assignmentTestPaper.isSubmitted == true)
                            assignmentTestPaper.selectedAnsCorrectOrWrong() else null,
                        keyBordType = true
                    )
                }
                "integer type question" -> {
                    // Same verdict rule as the numerical keyboard, but with keyBordType = false. The
                    // clear handler also receives the keypress callback.
                    CustomKeyboard(
                        answer = assignmentTestPaper.response ?: "",
                        response = integerKeyboardInput(assignmentTestPaper, onResponseFromKeyboard),
                        clearResponse = integerKeyboardClear(clearResponse, onResponseFromKeyboard),
                        isCorrect = if (!assignmentTestPaper.response.isNullOrEmpty() && assignmentTestPaper.isSubmitted == true)
                            assignmentTestPaper.selectedAnsCorrectOrWrong() else null,
                        keyBordType = false
                    )
                }
                else -> Text(text = "Invalid Question Type -  ${assignmentTestPaper.questionType}")
            }
        }
    }
}
