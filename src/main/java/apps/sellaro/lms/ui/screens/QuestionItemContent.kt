/*
 * Builds the analysis view of one assessment question as a LazyItemScope item lambda, choosing the
 * layout from the question's type string. Option-based types load their options from
 * OnlineAssessmentsViewmodel and draw one row per option: a letter label, a radio button or
 * checkbox, a WebView holding the option HTML, and a right or wrong icon. Each row's tint comes
 * from comparing the stored response with the answer key. Numeric and integer types hand the
 * response and key text to CustomKeyboard. Matrix-match types load their options synchronously and
 * draw a grid through MatrixMatchContent and MatrixMatchAnalysisCell. Every click and input
 * callback passed from here is empty, so the screen only displays answers.
 */
package apps.sellaro.lms.ui.screens

import android.text.TextUtils
import android.webkit.WebView

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.getAppFontFamily
import apps.sellaro.lms.utils.DynamicColumnOptions
import apps.sellaro.lms.utils.convertCorrectAnswerListToPairs
import apps.sellaro.lms.utils.convertListOfAnyToArrayListOfArrayString
import apps.sellaro.lms.utils.generateListOfOptionIndicatorAndItem
import apps.sellaro.lms.utils.CustomKeyboard
import apps.sellaro.lms.utils.createResponsePairsLists
import com.pelrorex.utils.loadDescription

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Returns a lambda rather than drawing directly, so a lazy list can call it as an item body.
 * correctUpdatedAnswerDto is the key used for marking. missingCorrectAnswerList decides which
 * options get the key_correction_bg outline. correctAnswerDto is read only by the matrix-match
 * branch, to find pairs that differ from the updated key. sectionContainsMmcq picks the checkbox
 * layout for single-answer types, and it is the only way a "multiple correct mcq" draws anything
 * at all.
 */
internal fun QuestionItemContent(
    questionsEntity : QuestionDataEntity,
    correctUpdatedAnswerDto : List<CorrectAnswerEntity>,
    sectionContainsMmcq:Boolean?,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    missingCorrectAnswerList: List<CorrectAnswerEntity>,
    correctAnswerDto: State<List<CorrectAnswerEntity>>
): @Composable LazyItemScope.() -> Unit = {
        when (questionsEntity.questionType) {
            "single correct mcq", "assertion and reason", "True/False Type" -> {
                // The !! throws if sectionContainsMmcq is null. When it is true, single-answer
                // types fall through to the else branch, which uses checkboxes and matches options
                // by option id rather than by position.
                if (!sectionContainsMmcq!!) {
                    // load options by queId
                    val options = onlineAssessmentsViewmodel.getQuestionOption(questionsEntity.qid.queId).observeAsState(emptyList()).value
                    val missingCorrectAnswer = missingCorrectAnswerList
                    val qid = questionsEntity
                    val correctUpdatedAnswerDto = correctUpdatedAnswerDto
                    // The label is a character that steps once per option, so the first option
                    // shows a), the third c).
                    var alphabet_value = 'a' // Start at 'a'
                    options.forEachIndexed { index, option ->
                        val missingOption = missingCorrectAnswer.any { it.correctAnswer == "${index + 1}" }
                        // This is the plain row. Its border has the same colour as its background
                        // unless the option is flagged, so only flagged options show a visible
                        // outline.
                        val containerBorder = Modifier
                            .padding(vertical = 2.dp, horizontal = 0.dp)
                            .background(Color.White, shape = RoundedCornerShape(8.dp))
                            .border(
                                width = 2.dp,
                                color = if (missingOption) colorResource(id = R.color.key_correction_bg) else Color.White,
                                shape = RoundedCornerShape(8.dp)
                            )

                        // This is the tint for a correct option. It uses the same outline rule as
                        // containerBorder.
                        val correctAnswerModifier = Modifier
                            .padding(vertical = 2.dp, horizontal = 0.dp)
                            .background(Color(0xFF54EAB7).copy(alpha = 0.2f), shape = RoundedCornerShape(8.dp))
                            .border(
                                width = 2.dp,
                                color = if (missingOption) colorResource(id = R.color.key_correction_bg) else Color(0xFF54EAB7).copy(alpha = 0.2f),
                                shape = RoundedCornerShape(8.dp)
                            )

                        // This is the tint for a wrongly chosen option. It uses the same outline
                        // rule as containerBorder.
                        val selectedButtonModifier = Modifier
                            .padding(vertical = 2.dp, horizontal = 0.dp)
                            .background(Color(0xFFFB3F3F).copy(alpha = 0.2f), shape = RoundedCornerShape(8.dp))
                            .border(
                                width = 2.dp,
                                color = if (missingOption) colorResource(id = R.color.key_correction_bg) else Color(0xFFFB3F3F).copy(alpha = 0.2f),
                                shape = RoundedCornerShape(8.dp)
                            )

                        // The response holds the 1-based number of the chosen option
                        val selected = qid.response != null && qid.response != "null" && qid.response != "" &&
                            qid.response!!.isNotBlank() && TextUtils.isDigitsOnly(qid.response!!) &&
                            qid.response!!.toInt() - 1 == index

                        // Only key entries that are non-blank digit strings are counted, so an
                        // entry of "2" marks index 1 and "b)" is ignored. A digit string beyond
                        // the Int range makes toInt throw.
                        val correct = correctUpdatedAnswerDto.isNotEmpty() && correctUpdatedAnswerDto.any {
                            it.correctAnswer != null && it.correctAnswer != "null" &&
                                it.correctAnswer!!.isNotBlank() && TextUtils.isDigitsOnly(it.correctAnswer!!) &&
                                it.correctAnswer!!.toInt() - 1 == index
                        }
                        // A selected option takes precedence over a correct one, and its tint
                        // follows the question-level correct flag. For example, with response "2"
                        // and key "3" on a question whose correct flag is false, b) gets
                        // selectedButtonModifier and c) gets correctAnswerModifier.
                        val modifierToUse = when {
                            selected -> if (qid.correct == true) correctAnswerModifier else selectedButtonModifier
                            correct -> correctAnswerModifier
                            else -> containerBorder
                        }
                        // The Box stacks the option Row and the icon Column, so the icon is drawn
                        // over the right end of the row.
                        Box(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Row(
                                modifier = modifierToUse.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically, // Vertically center elements in the row
                            ) {
                                // This spacer keeps the letter label off the row's rounded edge.
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    text = "$alphabet_value)",
                                    color = Color(0xFF324452),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = getAppFontFamily()
                                )

                                // onClick does nothing, so the radio button only reflects the
                                // stored response.
                                RadioButton(
                                    selected = selected,
                                    onClick = { },
                                    colors = RadioButtonDefaults.colors(
                                        selectedColor = Color(0xFF44A6A7),
                                        unselectedColor = Color(0xFF44A6A7)
                                    )
                                )
                                // Keying the lambda on option gives AndroidView a new update block
                                // only when the option changes. AndroidView then reruns it and
                                // reloads the HTML.
                                val updateView: (WebView) -> Unit = remember(option) {
                                    { webView ->
                                        webView.loadDescription(option.option) // HTML content to display
                                    }
                                }
                                // factory runs once, when the WebView is created. The content
                                // itself is loaded through update, which runs after creation and
                                // again whenever the update lambda changes.
                                AndroidView(
                                    factory = { context ->
                                        val webView = WebView(context)
                                        try {
                                            // Exceptions thrown while applying the settings are
                                            // swallowed, and the WebView is still returned.
                                            webView.settings.javaScriptEnabled = true
                                            // Later assignments override earlier ones to the same
                                            // setting, so defaultFontSize and defaultFixedFontSize
                                            // both end at 16 and minimumFontSize at 12.
                                            webView.settings.defaultFontSize =
                                                (14 * context.resources.displayMetrics.scaledDensity).toInt()
                                            webView.settings.defaultFixedFontSize = 14
                                            webView.settings.minimumFontSize = 12
                                            webView.settings.minimumLogicalFontSize = 12
                                            webView.settings.defaultFontSize = 16
                                            webView.settings.defaultFixedFontSize = 16
                                            webView.settings.minimumFontSize = 12
                                        } catch (e: Exception) {

                                        }
                                        webView
                                    },
                                    modifier = Modifier.fillMaxWidth(0.88f),
                                    update = updateView
                                )
                            }
                            // The Column is aligned to CenterEnd with 25dp end padding, so the
                            // icon sits in the strip that the 0.88 width of the WebView leaves
                            // free.
                            Column(
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterEnd) // Align to the right
                                    .padding(end = 25.dp),
                                verticalArrangement = Arrangement.Top, // Arrange items at the top
                                horizontalAlignment = Alignment.Start
                            ) {
                                // If correct or selected, show the corresponding image
                                if (selected || correct) {
                                    // The correct icon is chosen whenever the option is in the
                                    // key, even if it was also selected. Only selected options
                                    // outside the key get the wrong icon.
                                    val answerImage =
                                        if (correct) R.drawable.ic_correct_answer else R.drawable.ic_worng_answer
                                    Image(
                                        painter = painterResource(id = answerImage),
                                        contentDescription = "correct"
                                    )
                                }
                            }
                        }
                        // The label moves to the next letter after each option row.
                        alphabet_value++
                    }
                } else {
                    // load options by queId
                    val options = onlineAssessmentsViewmodel.getQuestionOption(questionsEntity.qid.queId).observeAsState(emptyList())
                    // Each option is wrapped in its own State object. That state object is the key
                    // for the remembered update lambda below.
                    val state = options.value.map { rememberUpdatedState(newValue = it) }
                    val qid = questionsEntity
                    val correctUpdatedAnswerDto = correctUpdatedAnswerDto
                    var alphabet_value = 'a' // Start at 'a'
                    // Unlike the radio branch, this branch draws no key-correction outline. Its
                    // modifiers only set padding and a background tint.
                    state.forEach { optionState ->
                        val containerBorder = Modifier
                            .padding(vertical = 2.dp, horizontal = 0.dp)
                            .background(Color.White, shape = RoundedCornerShape(8.dp))

                        // This tint marks a correct option.
                        val correctAnswerModifier = Modifier
                            .padding(vertical = 2.dp, horizontal = 0.dp)
                            .background(Color(0xFF54EAB7).copy(alpha = 0.2f), shape = RoundedCornerShape(8.dp))

                        // This tint marks a wrongly chosen option.
                        val selectedButtonModifier = Modifier
                            .padding(vertical = 2.dp, horizontal = 0.dp)
                            .background(Color(0xFFFB3F3F).copy(alpha = 0.2f), shape = RoundedCornerShape(8.dp))

                        // This is nullable because of ?.; null, "null" and "" all count as not
                        // selected. Selection checks whether the response text holds the option
                        // id as a whole number, so "103" selects the option 103, not the option 10.
                        val selected = if (qid.response != null && qid.response != "null" && qid.response != "") {
                            // Splitting on runs of non-digits pulls out every number in the
                            // response. For example, "[12, 15]" becomes "", "12", "15", "", and
                            // that contains "12" but not "1".
                            qid.response?.split(Regex("\\D+"))?.contains(optionState.value.id.id.toString())
                        } else {
                            false
                        }

                        // The key is compared with option ids rather than positions. Entries with
                        // a null correctAnswer are dropped before the comparison.
                        val correct = correctUpdatedAnswerDto
                            .mapNotNull { it.correctAnswer }
                            .sorted()
                            .contains(optionState.value.id.id.toString())
                        // A selected option is tinted as correct only when the whole question is
                        // flagged correct. A correct option that was not selected is always tinted
                        // as correct.
                        val modifierToUse = when {
                            selected == true -> if (qid.correct == true) correctAnswerModifier else selectedButtonModifier
                            correct -> correctAnswerModifier
                            else -> containerBorder
                        }
                        Box(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Row(
                                modifier = modifierToUse.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically, // Vertically center elements in the row
                            ) {
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    text = "$alphabet_value)",
                                    color = Color(0xFF324452),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = getAppFontFamily()
                                )

                                // selected comes from a branch that has just checked that the
                                // response is non-null, so the !! only throws if response turns
                                // null between the two reads.
                                Checkbox( checked = selected!!,
                                    onCheckedChange = { },
                                    colors = CheckboxDefaults.colors(
                                        checkedColor = Color(0xFF556575),
                                        uncheckedColor = Color(0xFF556575).copy(alpha = 0.5f)
                                    ))
                                // The lambda reads optionState.value when it runs, so it loads
                                // whatever option that state holds at that time.
                                val updateView: (WebView) -> Unit = remember(optionState) {
                                    { webView ->
                                        webView.loadDescription(optionState.value.option) // HTML content to display
                                    }
                                }
                                // This WebView setup is the same as in the radio branch. The HTML
                                // comes only from the update lambda.
                                AndroidView(
                                    factory = { context ->
                                        val webView = WebView(context)
                                        try {
                                            webView.settings.javaScriptEnabled = true
                                            webView.settings.defaultFontSize =
                                                (14 * context.resources.displayMetrics.scaledDensity).toInt()
                                            webView.settings.defaultFixedFontSize = 14
                                            webView.settings.minimumFontSize = 12
                                            webView.settings.minimumLogicalFontSize = 12
                                            webView.settings.defaultFontSize = 16
                                            webView.settings.defaultFixedFontSize = 16
                                            webView.settings.minimumFontSize = 12
                                        } catch (e: Exception) {

                                        }
                                        webView
                                    },
                                    modifier = Modifier.fillMaxWidth(0.88f),
                                    update = updateView
                                )
                            }
                            // The answer icon is overlaid at the row's right end, as in the radio
                            // branch.
                            Column(
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterEnd) // Align to the right
                                    .padding(end = 25.dp),
                                verticalArrangement = Arrangement.Top, // Arrange items at the top
                                horizontalAlignment = Alignment.Start
                            ) {
                                // If correct or selected, show the corresponding image
                                if (selected == true || correct) {
                                    // The correct icon takes precedence over the wrong one,
                                    // whenever the option's id is in the key.
                                    val answerImage =
                                        if (correct) R.drawable.ic_correct_answer else R.drawable.ic_worng_answer
                                    Image(
                                        painter = painterResource(id = answerImage),
                                        contentDescription = "correct"
                                    )
                                }
                            }
                        }
                        // The label moves to the next letter after each option row.
                        alphabet_value++
                    }
                }
            }

            "numerical value question" -> {

                // Numerical and integer questions follow the same steps. They differ only in the
                // first argument they pass to CustomKeyboard.
                val questionDataEntity = questionsEntity
                // An empty key gives null. Otherwise all key entries are joined with commas, so
                // "3.5" and "4" become "3.5,4", and a null entry appears as the text "null".
                val correctAnswer = if (correctUpdatedAnswerDto.isEmpty()) null else correctUpdatedAnswerDto.map { it.correctAnswer }.joinToString(",")
                val enteredAnswer = questionDataEntity.response
                val keyboard = questionDataEntity.keyCorrectionTypeId
                // When no updated answer exists but a key-correction type is set, the range is
                // shown instead of the key, for example "2 - 5" for minRange 2 and maxRange 5.
                val finalCorrectAnswer = if (questionDataEntity.updatedAnswer.isNullOrEmpty() && keyboard != null) {
                    "${questionDataEntity.minRange} - ${questionDataEntity.maxRange}"
                } else {
                    correctAnswer
                }
                // Null values are passed as empty strings. Both callbacks are empty, so nothing
                // typed here is sent back.
                CustomKeyboard(
                    true,
                    true,
                    enteredAnswer ?: "",
                    finalCorrectAnswer ?: "",
                    {},
                    {},
                    questionDataEntity.correct,
                    questionDataEntity.keyCorrectionTypeId
                )
            }

            "integer type question" -> {

                // The integer branch uses the same joining as the numerical branch, so ["7"] gives
                // "7" and an empty key gives null.
                val correctAnswer = if (correctUpdatedAnswerDto.isEmpty()) null else correctUpdatedAnswerDto.map { it.correctAnswer }.joinToString(",")
                val enteredAnswer = questionsEntity.response
                val keyboard = questionsEntity.keyCorrectionTypeId
                // The range "minRange - maxRange" replaces the key only when updatedAnswer is null
                // or empty and keyCorrectionTypeId is set.
                val finalCorrectAnswer = if (questionsEntity.updatedAnswer.isNullOrEmpty() && keyboard != null) {
                    "${questionsEntity.minRange} - ${questionsEntity.maxRange}"
                } else {
                    correctAnswer
                }
                // The only difference from the numerical call is the first argument, false here.
                // Callbacks are again empty.
                CustomKeyboard(
                    false,
                    true,
                    enteredAnswer ?: "",
                    finalCorrectAnswer ?: "",
                    {},
                    {},
                    questionsEntity.correct,
                    questionsEntity.keyCorrectionTypeId
                )
            }

            "Matrix Match Two Columns - One to Many","Matrix-Match Two Column" -> {
                // The options start empty, so if loading returns nothing, the check below skips
                // the grid entirely.
                var options: List<OptionsEntity> = emptyList()
                // These default labels are replaced inside the grid block with labels derived from
                // the loaded options.
                var l_set: ArrayList<String> = arrayListOf("A", "B", "C", "D","E")
                var r_set: ArrayList<String> = arrayListOf("P", "Q", "R", "S","T")
                // runBlocking holds the composing thread until the IO dispatcher returns the
                // options, so the grid is built from a complete list.
                runBlocking(Dispatchers.IO) {
                    options =  loadOptions(onlineAssessmentsViewmodel,questionsEntity)
                }

                // The grid is drawn only when the first loaded option belongs to this question.
                // Otherwise the item stays empty.
                if (options.isNotEmpty() && options[0].id.queId == questionsEntity.qid.queId) {
                    Column(
                        modifier = Modifier
                            .padding(6.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.spacedBy(23.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The first list of the pair's first element becomes the row labels and
                        // the second becomes the column labels.
                        val set_of_answers = generateListOfOptionIndicatorAndItem(convertListOfAnyToArrayListOfArrayString(options))
                        // state has options now we will show options here
                        l_set = set_of_answers.first[0]
                        // These column labels become rSet in MatrixMatchContent, one grid column
                        // each.
                        r_set = set_of_answers.first[1]
                        // Initialize state lists
                        val temp_drag = remember { mutableStateListOf<Any>() }

                        // samp_ans and draggedSet are reassigned below to new lists built from the
                        // answer data. That recomputation happens on every composition.
                        var samp_ans = remember { mutableStateListOf<Any>() }
                        val temp_redo = remember { mutableStateListOf<Any>() }

                        var draggedSet = remember { mutableStateListOf<Any>() }

                        // Sort and extract correct answers
                        val sorted_sample_answer = correctUpdatedAnswerDto.sortedBy { it.correctAnswer }
                        // Sorting by correctAnswer puts null entries first, and mapNotNull then
                        // drops them.
                        val sample_answer_list = sorted_sample_answer.mapNotNull { it.correctAnswer }

                        val sorted_answer = correctAnswerDto.value.sortedBy { it.correctAnswer }
                        // This list comes from the correctAnswerDto state, so a change to that
                        // state recomposes the item and recomputes the differing pairs.
                        val renew_answer_list = sorted_answer.mapNotNull { it.correctAnswer }
                        samp_ans = convertCorrectAnswerListToPairs(sample_answer_list).toMutableStateList<Any>()
                        val redo = convertCorrectAnswerListToPairs(renew_answer_list).toMutableStateList()
                        Gson()
                        // The pairs kept are those in the correctAnswerDto key that are absent
                        // from the updated key. For example, if correctAnswerDto gives (A,P) and
                        // (B,R) and the updated key gives (A,P) and (B,Q), only (B,R) remains.
                        val differingAnswerPairs = redo.filterNot {  samp_ans.contains(it)  }

                        // These pairs become changedPairs in MatrixMatchContent, which gives them
                        // the key-correction border.
                        draggedSet = differingAnswerPairs.toMutableStateList<Any>()

                        // The option text is listed in columns above the grid card.
                        DynamicColumnOptions(convertListOfAnyToArrayListOfArrayString(options))

                        Card(
                            modifier = Modifier
                                .wrapContentSize(),
                            shape = RoundedCornerShape(10.dp),
                            border = BorderStroke(0.5.dp, colorResource(id = R.color.matrix_match_default_buttons_color)),
                        ) {
                            // samp_ans is passed as correctPairs. A grid cell is matched only
                            // where these lists hold a Pair(l, r) equal to that cell's row and
                            // column labels.
                            MatrixMatchContent(questionsEntity, onlineAssessmentsViewmodel, l_set, r_set, temp_drag, draggedSet, samp_ans)
                        }
                    }
                }
            }

            "multiple correct mcq" -> {
                // Nothing is drawn for this type unless sectionContainsMmcq is exactly true, so
                // null behaves like false.
                if (sectionContainsMmcq == true) {
                // load options by queId
                val options = onlineAssessmentsViewmodel.getQuestionOption(questionsEntity.qid.queId).observeAsState(emptyList())
                val state = options.value.map { rememberUpdatedState(newValue = it) }
                val missingCorrectAnswer = missingCorrectAnswerList
                // Unlike the single-answer radio branch, flagged entries here are compared with
                // option ids, not with positions.
                val missingCorrectAnswerSet = missingCorrectAnswer.map { it.correctAnswer }
                val qid = questionsEntity
                val correctUpdatedAnswerDto = correctUpdatedAnswerDto
                var alphabet_value = 'a' // Start at 'a'
                state.forEachIndexed { index, state ->
                    val missingOption  = missingCorrectAnswerSet.any { it == state.value.id.id.toString() }
                    val containerBorder = Modifier
                        .padding(vertical = 2.dp, horizontal = 0.dp)
                        .background(Color.White, shape = RoundedCornerShape(8.dp)) // Background behind the border
                        .border(
                            width = 2.dp,
                            color = if (missingOption) colorResource(id = R.color.key_correction_bg) else Color.White,
                            shape = RoundedCornerShape(8.dp) // Rounded corners
                        )

                    val correctAnswerModifier = Modifier
                        .padding(vertical = 2.dp, horizontal = 0.dp)
                        .background(Color(0xFF54EAB7).copy(alpha = 0.2f), shape = RoundedCornerShape(8.dp))
                        .border(
                            width = 2.dp,
                            color = if (missingOption) colorResource(id = R.color.key_correction_bg) else Color(0xFF54EAB7).copy(alpha = 0.2f),
                            shape = RoundedCornerShape(8.dp)
                        )

                    val selectedButtonModifier = Modifier
                        .padding(vertical = 2.dp, horizontal = 0.dp)
                        .background(Color(0xFFFB3F3F).copy(alpha = 0.2f), shape = RoundedCornerShape(8.dp))
                        .border(
                            width = 2.dp,
                            color = if (missingOption) colorResource(id = R.color.key_correction_bg) else Color(0xFFFB3F3F).copy(alpha = 0.2f),
                            shape = RoundedCornerShape(8.dp)
                        )

                    // This uses the same digit-run matching as the checkbox branch above. A
                    // response of "4,9" selects the options with ids 4 and 9, but not one with id
                    // 49.
                    val user_has_given_options = { value: OptionsEntity ->
                        if (qid.response != null && qid.response != "null" && qid.response != "") {
                            qid.response?.split(Regex("\\D+"))?.contains(value.id.id.toString())
                        } else {
                            false
                        }
                    }

                    val selected = user_has_given_options(state.value)

                    val correct = correctUpdatedAnswerDto
                        .mapNotNull { it.correctAnswer }
                        .sorted()
                        .contains(state.value.id.id.toString())
                    val modifierToUse = when {
                        // Here a selected option also gets the correct tint when it is itself in
                        // the key. For example, with key {4,7} and response "4,9" on a question
                        // flagged incorrect, 4 gets the correct tint, 9 the wrong tint, and
                        // unselected 7 the correct tint.
                        selected == true -> if (qid.correct == true || correct) correctAnswerModifier else selectedButtonModifier
                        correct -> correctAnswerModifier
                        else -> containerBorder
                    }
                    // An icon is shown for every option that was chosen or is in the key.
                    val containsAnswerTick = selected == true || correct
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                    Row(
                        modifier = modifierToUse.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically, // Vertically center elements in the row
                    ) {
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = "$alphabet_value)",
                            color = Color(0xFF324452),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = getAppFontFamily()
                        )

                        // selected is read only after the response was checked as non-null, which
                        // is what the !! relies on.
                        Checkbox( checked = selected!!,
                            onCheckedChange = { },
                            colors = CheckboxDefaults.colors(
                                checkedColor = Color(0xFF556575),
                                uncheckedColor = Color(0xFF556575).copy(alpha = 0.5f)
                            ))
                        // Keyed on this option's State object, so a new update block is built only
                        // when that state object changes.
                        val updateView: (WebView) -> Unit = remember(state) {
                            { webView ->
                                webView.loadDescription(state.value.option) // HTML content to display
                            }
                        }
                        // The WebView is configured as in the other branches, and the HTML is
                        // loaded by updateView.
                        AndroidView(
                            factory = { context ->
                                val webView = WebView(context)
                                try {
                                    // Any exception from these settings is swallowed. The later
                                    // values override the earlier ones, so the effective default
                                    // sizes are 16.
                                    webView.settings.javaScriptEnabled = true
                                webView.settings.defaultFontSize =
                                    (14 * context.resources.displayMetrics.scaledDensity).toInt()
                                webView.settings.defaultFixedFontSize = 14
                                webView.settings.minimumFontSize = 12
                                webView.settings.minimumLogicalFontSize = 12
                                webView.settings.defaultFontSize = 16
                                webView.settings.defaultFixedFontSize = 16
                                webView.settings.minimumFontSize = 12
                                } catch (e: Exception) {

                                }
                                webView
                            },
                            modifier = Modifier.fillMaxWidth(0.88f),
                            update = updateView
                        )
                    }
                        // This icon column is overlaid at the right end of the option row.
                        Column(
                            modifier = Modifier
                                .align(alignment = Alignment.CenterEnd) // Align to the right
                                .padding(end = 25.dp),
                            verticalArrangement = Arrangement.Top, // Arrange items at the top
                            horizontalAlignment = Alignment.Start
                        ) {
                        // If correct or selected, show the corresponding image
                        if (containsAnswerTick) {
                            // An option in the key always shows the correct icon, and a chosen
                            // option outside it shows the wrong icon.
                            val answerImage =
                                if (correct) R.drawable.ic_correct_answer else R.drawable.ic_worng_answer
                            Image(
                                painter = painterResource(id = answerImage),
                                contentDescription = "correct"

                            )
                        }
                    }
                }
                // The letter label steps once per option, inside the loop.
                alphabet_value++
                }
                }
            }

            "Subjective Based Short Answer", "Subjective Type", "Subjective Based Long Answer", "Subjective Based Very Short Answer" -> {
                 // Return nothing for this state
            }

            else -> {
                // Any type string not listed above, including a different letter case, ends here
                // and shows its raw value.
                Text(
                    text = "Invalid Question Type -  ${questionsEntity.questionType}"
                )
            }
        }
}

// The options of a matrix-match question, read from the database at once.
private fun loadOptions(
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    questionsEntity: QuestionDataEntity
): List<OptionsEntity> = onlineAssessmentsViewmodel.getQuestionOptionInstantly(questionsEntity.qid.queId)

// The matrix-match grid of the analysis: one row per left item (lSet) with a cell per right item
// (rSet). A cell of the correct answer (correctPairs) is green, a wrongly chosen one red; a pair
// whose key was corrected (changedPairs) gets the key correction border.
@Composable
private fun MatrixMatchContent(
    questionsEntity: QuestionDataEntity,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    lSet: ArrayList<String>,
    rSet: ArrayList<String>,
    draggedPairs: List<Any>,
    changedPairs: List<Any>,
    correctPairs: List<Any>
) {
    // The stored response is the only source of selected cells.
    val response = questionsEntity.response
    // A null, "null" or blank response selects no cells. A response that createResponsePairsLists
    // cannot parse is caught by runCatching and also gives no selections.
    val responsePairs = if (response == null || response == "null" || response.isBlank()) emptyList()
    else runCatching { createResponsePairsLists(response, lSet, rSet) }.getOrDefault(emptyList())
    // The grid has one header row plus one row per left label. For example, lSet [A, B] and rSet
    // [P, Q] give three rows of three 44dp cells.
    Column {
        Row {
            // The empty corner cell lines up the column labels with the grid cells below.
            MatrixMatchAnalysisCell("", Color.White, Color(0xFFB8C2CC), null)
            // The header row holds one label cell per column.
            rSet.forEach { MatrixMatchAnalysisCell(it, Color.White, Color(0xFFB8C2CC), null) }
        }
        lSet.forEach { l ->
            Row {
                // Each row starts with its left label, then one answer cell per column.
                MatrixMatchAnalysisCell(l, Color.White, Color(0xFFB8C2CC), null)
                rSet.forEach { r ->
                    val pair = Pair(l, r)
                    // Membership uses Pair equality, so the cell for row B and column Q matches
                    // only Pair("B", "Q").
                    val correct = correctPairs.contains(pair)
                    // This is true when the parsed response contains this row and column pair.
                    val selected = responsePairs.contains(pair)
                    MatrixMatchAnalysisCell(
                        "",
                        when {
                            // A cell in the key gets the correct tint even if it was also chosen.
                            // The wrong tint appears only on chosen cells outside the key.
                            correct -> Color(0xFF54EAB7).copy(alpha = 0.2f)
                            selected -> Color(0xFFFB3F3F).copy(alpha = 0.2f)
                            else -> Color.White
                        },
                        if (changedPairs.contains(pair)) colorResource(id = R.color.key_correction_bg) else Color(0xFFB8C2CC),
                        if (correct || selected) (if (correct) R.drawable.ic_correct_answer else R.drawable.ic_worng_answer) else null
                    )
                }
            }
        }
    }
}

/**
 * Draws one fixed 44dp square with a thin border. A non-null mark draws that drawable in place of
 * the label, so answer cells show either an icon or nothing, since their label is always empty.
 */
@Composable
private fun MatrixMatchAnalysisCell(label: String, background: Color, border: Color, mark: Int?) {
    // The fixed size keeps header and answer cells aligned into columns.
    Box(
        modifier = Modifier
            .size(44.dp)
            .background(background)
            .border(0.5.dp, border),
        contentAlignment = Alignment.Center
    ) {
        // The icon and the label are exclusive. Header cells pass a null mark so that their text
        // shows.
        if (mark != null) Image(painter = painterResource(id = mark), contentDescription = "answer")
        else Text(text = label, color = Color(0xFF324452), fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = getAppFontFamily())
    }
}
