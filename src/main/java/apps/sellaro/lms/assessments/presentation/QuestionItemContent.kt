/*
 * Draws the answer area for one question as a lazy-list item, choosing the layout from the
 * question's type text. Keyboard types build each new answer from the current response plus the
 * typed character and send it through onResponseFromKeyboard. Option types observe the view
 * model's getQuestionOption LiveData and report taps through onOptionChange or onMcqChange. Matrix
 * types read the options once, store the derived row and column labels on the view model, and fill
 * the shared selectedCells list before drawing the grid. The highlight shown is worked out from
 * questionsEntity.response on each composition, so a tap shows up only after a callback updates
 * that response and the item recomposes.
 */
package apps.sellaro.lms.assessments.presentation

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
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
import androidx.core.text.HtmlCompat
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.CustomKeyboard
import apps.sellaro.lms.utils.DynamicColumnOptions
import apps.sellaro.lms.utils.convertListOfAnyToArrayListOfArrayString
import apps.sellaro.lms.utils.generateListOfOptionIndicatorAndItem
import apps.sellaro.lms.utils.returnSelectedCell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Content of the LazyColumn item in QuestionView that shows the answer area of a question:
 * option rows, a keyboard or the matrix-match grid, chosen by the question type.
 */
internal class QuestionItemContent(
    private val questionsEntity: QuestionDataEntity,
    private val clearResponse: () -> Unit,
    private val sectionContainsMmcq: Boolean?,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val onResponseFromKeyboard: (String) -> Unit,
    private val onMcqChange: (Boolean,Int,String) -> Unit,
    private val onOptionChange: (String) -> Unit,
    private var selectedCells: SnapshotStateList<Pair<String, String>>,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Compares the type text with exact, case-sensitive strings, so any other spelling goes to the
     * fallback message. A "multiple correct mcq" question draws nothing at all when
     * sectionContainsMmcq is false or null. Each branch runs inside the caller's lazy item, and
     * itemScope is not used.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        when (questionsEntity.questionType) {
            "integer type question" -> {
                // This value is captured when the item composes and is what the keyboard displays,
                // while the lambda below reads the response again at the moment a key is pressed.
                val numResponse = questionsEntity.response
                // Appends one character to the stored answer and reports the whole new text. For
                // example, a stored "12" plus '3' sends "123", while a null or empty answer plus
                // '3' sends "3". The lambda is rebuilt on every composition, so it always reads
                // the entity's latest response.
                val keyboardOnCharInput: (Char) -> Unit = { char ->
                    val alreadyResponse = questionsEntity.response
                    val response = if (alreadyResponse == "" || alreadyResponse == null) {
                        char.toString()
                    }
                    else {
                        alreadyResponse + char
                    }
                    onResponseFromKeyboard.invoke(response)
                }
                // Remembered with both callbacks as keys, so the keyboard gets the same lambda
                // until one of those callbacks changes.
                val keyBoardOnClear : () -> Unit = remember(clearResponse, onResponseFromKeyboard) {
                    {
                        // Clears the answer first and then also reports an empty keyboard
                        // response, so both paths see the cleared value in that order.
                        clearResponse.invoke()
                        onResponseFromKeyboard.invoke("")
                    }
                }
                // The integer keyboard is shown with keyBordType set to false. A null answer is
                // shown as an empty string.
                CustomKeyboard(
                    keyBordType = false,
                    answer = numResponse ?: "",
                    response = keyboardOnCharInput,
                    clearResponse = keyBoardOnClear
                )
            }

            "single correct mcq","True/False Type","assertion and reason" -> {
                // The non-null assertion makes a null sectionContainsMmcq throw here. When the
                // value is false, these types use radio rows. When it is true, the else branch
                // uses checkbox rows that report through onMcqChange.
                if (!sectionContainsMmcq!!){
                    // Observing the LiveData makes this item recompose whenever the option list
                    // for this question id changes. The list is empty until the first value
                    // arrives, and then no rows are drawn.
                    val optionsList by onlineAssessmentsViewmodel.getQuestionOption(
                        questionsEntity.qid.queId
                    ).observeAsState(listOf())
                    // Each option is wrapped in its own State, and those State objects serve as
                    // the remember keys for the click and update lambdas below.
                    val contents = arrayListOf<State<OptionsEntity>>()
                    optionsList.forEach { contents.add(rememberUpdatedState(it)) }
                    // Letter label for the rows, moved forward once per option so the rows read
                    // a), b), c) in list order.
                    var optionId = 'a'
                    contents.forEachIndexed { index, options ->
                        val response = questionsEntity.response
                        // A row is highlighted when the response, parsed as an integer, equals the
                        // option's id. The response must be digits here whenever it is not null,
                        // empty or "null", because toInt throws otherwise.
                        val isSelected =
                            if (response != null
                                && response != ""
                                && response != "null"){
                                (response.toInt()) == options.value.id.id
                            } else {
                                false
                            }
                        // The modifier chain stacks padding, a first background and border that
                        // depend on the selection, then a second border and background. The whole
                        // row is also selectable as a radio item, so a tap anywhere on the row
                        // sends the option's id.
                        Row(
                            modifier = (if (isSelected) {
                                Modifier
                                    .padding(vertical = 2.dp)
                                    .background(
                                        color = Color(0xFFC7E1F7).copy(alpha = 0.2f),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = Color(0xFF6BBAFA),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                            } else {
                                Modifier
                                    .padding(vertical = 2.dp)
                                    .background(
                                        color = Color(0xFFffffff),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                            })
                                .border(
                                    width = 1.dp,
                                    color = if (isSelected) {
                                        Color(0x4D6BBAFA)
                                    } else {
                                        Color(0xFFD9DBE9)
                                    },
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .background(
                                    color = if (isSelected) {
                                        Color(0x4DC7E1F7)
                                    }
                                    else {
                                        Color(0xFFFCFCFC)
                                    },
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .fillMaxWidth()
                                .selectable(
                                    selected = isSelected,
                                    role = Role.RadioButton,
                                    onClick = remember(onOptionChange, options) {
                                        {onOptionChange.invoke(options.value.id.id.toString())}
                                    }
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            Spacer(modifier = Modifier.width(8.dp))
                            // Shows the letter label built from optionId, for example "a)" for the
                            // first option.
                            Text(
                                text = "$optionId)",
                                color = Color(0xFF324452),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )
                            // The selected and unselected colours are the same here, so the two
                            // states of the radio button look alike.
                            val keyType = RadioButtonDefaults.colors(
                                selectedColor = Color(0xFF44A6A7),
                                unselectedColor = Color(0xFF44A6A7)
                            )
                            // The radio dot uses the option's position and not its id. It is on
                            // when the response has only digits and the response minus one equals
                            // the index, so a response of "2" marks the option at index 1.
                            RadioButton(selected =
                                response != null
                                        && response != ""
                                        && response != "null"
                                        && TextUtils.isDigitsOnly(response)
                                        && (response.toInt() - 1) == index,
                                onClick = remember(onOptionChange, options) {
                                    {onOptionChange.invoke(options.value.id.id.toString())}
                                },
                                colors = keyType
                            )
                            // Draws the option text in a platform TextView so that HTML markup and
                            // links can be shown. Tapping the text sends the same id as tapping
                            // the row.
                            AndroidView(
                                factory = ::TextView,
                                modifier = Modifier
                                    .fillMaxWidth(0.88f)
                                    .clickable(onClick = remember(onOptionChange, options) {
                                        {onOptionChange.invoke(options.value.id.id.toString())}
                                    })
                                ,
                                update = remember(options) {
                                    { textView: TextView ->
                                        textView.text = HtmlCompat.fromHtml(
                                            options.value.option ?: "",
                                            HtmlCompat.FROM_HTML_MODE_COMPACT
                                        )
                                        // The link movement method makes links in the option text
                                        // respond to taps.
                                        textView.movementMethod = LinkMovementMethod.getInstance()
                                    }
                                }
                            )
                        }
                        // Moves the label letter forward after each option, so option count and
                        // letters stay in step.
                        optionId++
                    }
                }
                else{
                    // This branch uses checkbox-style rows for single-answer types in a section
                    // that contains multiple-correct questions. The options are observed the same
                    // way as in the radio branch.
                    val optionsList by onlineAssessmentsViewmodel.getQuestionOption(
                        questionsEntity.qid.queId
                    ).observeAsState(listOf())
                    val contents = arrayListOf<State<OptionsEntity>>()
                    optionsList.forEach { contents.add(rememberUpdatedState(it)) }
                    var optionId = 'a'
                    contents.forEachIndexed { index, options ->
                        val response = questionsEntity.response
                        // This matches the option's id against each run of digits in the response.
                        // For example, a response of "3,12" selects the options with ids 3 and 12,
                        // but not the one with id 1.
                        val isSelected =
                            if (response != null
                                && response != ""
                                && response != "null" ){
                                // A multi-select option counts as chosen when its id appears
                                // as a whole number in the response text.
                                response.split(Regex("\\D+")).contains(options.value.id.id.toString()
                                )
                            } else {
                                false
                            }
                        // The row is marked selectable with a checkbox role, but its click handler
                        // is empty. Only the checkbox itself changes the answer.
                        Row(
                            modifier = (if (isSelected) {
                                Modifier
                                    .padding(vertical = 2.dp)
                                    .background(
                                        color = Color(0xFFC7E1F7).copy(alpha = 0.2f),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = Color(0xFF6BBAFA),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                            } else {
                                Modifier
                                    .padding(vertical = 2.dp)
                                    .background(
                                        color = Color(0xFFffffff),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                            })
                                .border(
                                    width = 1.dp,
                                    color = if (isSelected) {
                                        Color(0x4D6BBAFA)
                                    } else {
                                        Color(0xFFD9DBE9)
                                    },
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .background(
                                    color = if (isSelected) {
                                        Color(0x4DC7E1F7)
                                    }
                                    else {
                                        Color(0xFFFCFCFC)
                                    },
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .fillMaxWidth()
                                .selectable(
                                    selected = isSelected,
                                    role = Role.Checkbox,
                                    onClick = {}
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "$optionId)",
                                color = Color(0xFF324452),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )
                            // The unchecked colour is the checked colour at half alpha.
                            val keyType = CheckboxDefaults.colors(
                                checkedColor = Color(0xFF556575),
                                uncheckedColor = Color(0xFF556575).copy(alpha = 0.5f)
                            )
                            // This reports the new checked state, the option's id and the current
                            // response. A null response is passed as the text
                            // "null" because of toString().
                            Checkbox(checked = isSelected,
                                onCheckedChange = {
                                    onMcqChange.invoke(
                                        it,
                                        options.value.id.id,
                                        questionsEntity.response.toString(),
                                    )
                                },
                                colors = keyType
                            )
                            // Unlike the radio branch, the option text here has no click handler,
                            // so tapping it does not change the answer.
                            AndroidView(
                                factory = ::TextView,
                                modifier = Modifier
                                    .fillMaxWidth(0.88f)
                                ,
                                update = remember(options) {
                                    { textView: TextView ->
                                        textView.text = HtmlCompat.fromHtml(
                                            options.value.option ?: "",
                                            HtmlCompat.FROM_HTML_MODE_COMPACT
                                        )
                                        textView.movementMethod = LinkMovementMethod.getInstance()
                                    }
                                }
                            )
                        }
                        // Moves the label letter forward for the next option.
                        optionId++
                    }
                }
            }

            "multiple correct mcq" -> {
                // Multiple-correct rows are drawn only when the section is flagged as containing
                // them. A false or null flag draws nothing for this question.
                if (sectionContainsMmcq == true){
                    // Options come from the same observed LiveData as the single-answer branches.
                    val optionsList by onlineAssessmentsViewmodel.getQuestionOption(
                        questionsEntity.qid.queId
                    ).observeAsState(listOf())
                    val contents = arrayListOf<State<OptionsEntity>>()
                    optionsList.forEach { contents.add(rememberUpdatedState(it)) }
                    var optionId = 'a'
                    contents.forEachIndexed { index, options ->
                        val response = questionsEntity.response
                        // The selection is found by the same digit-run match as in the checkbox
                        // branch above. For example, the response "1~4" selects the options with
                        // ids 1 and 4.
                        var isSelected =
                            if (response != null && response != "null" &&
                                response != ""){
                                response.split(Regex("\\D+")).contains(options.value.id.id.toString()
                                )
                            } else {
                                false
                            }
                        // The whole row is toggleable. A tap reports the opposite of the current
                        // isSelected, the option's id and the response text, which is "null" when
                        // the response is null.
                        Row(
                            modifier = (if (isSelected) {
                                Modifier
                                    .padding(vertical = 2.dp)
                                    .background(
                                        color = Color(0xFFC7E1F7).copy(alpha = 0.2f),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = Color(0xFF6BBAFA),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                            } else {
                                Modifier
                                    .padding(vertical = 2.dp)
                                    .background(
                                        color = Color(0xFFffffff),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                            })
                                .border(
                                    width = 1.dp,
                                    color = if (isSelected) {
                                        Color(0x4D6BBAFA)
                                    } else {
                                        Color(0xFFD9DBE9)
                                    },
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .background(
                                    color = if (isSelected) {
                                        Color(0x4DC7E1F7)
                                    }
                                    else {
                                        Color(0xFFFCFCFC)
                                    },
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .fillMaxWidth()
                                .toggleable(
                                    value = isSelected,
                                    role = Role.Checkbox,
                                    onValueChange = {
                                        onMcqChange.invoke(
                                            !(isSelected),
                                            options.value.id.id,
                                            questionsEntity.response.toString(),
                                        )
                                    }
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // Same leading gap and letter label as in the other option layouts.
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "$optionId)",
                                color = Color(0xFF324452),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )
                            // Same checkbox colours as in the other checkbox branch.
                            val keyType = CheckboxDefaults.colors(
                                checkedColor = Color(0xFF556575),
                                uncheckedColor = Color(0xFF556575).copy(alpha = 0.5f)
                            )
                            // Both the checkbox and the row report !isSelected, the state worked
                            // out at composition, and not the value passed to onCheckedChange. The
                            // row and the box therefore send the same toggle.
                            Checkbox(checked = isSelected,
                                onCheckedChange = {
                                    onMcqChange.invoke(
                                        !(isSelected),
                                        options.value.id.id,
                                        questionsEntity.response.toString(),
                                    )
                                },
                                colors = keyType
                            )
                            // Option text shown as HTML. It has no click handler of its own, so
                            // only the row's toggle responds when the text is tapped.
                            AndroidView(
                                factory = ::TextView,
                                modifier = Modifier
                                    .fillMaxWidth(0.88f)
                                ,
                                update = remember(options) {
                                    { textView: TextView ->
                                        textView.text = HtmlCompat.fromHtml(
                                            options.value.option ?: "",
                                            HtmlCompat.FROM_HTML_MODE_COMPACT
                                        )
                                        textView.movementMethod = LinkMovementMethod.getInstance()
                                    }
                                }
                            )
                        }
                        // Moves the label letter forward for the next option.
                        optionId++
                    }
                }
            }

            "numerical value question" -> {
                // Same keyboard flow as the integer type, but the keyboard is shown with
                // keyBordType set to true.
                val numResponse = questionsEntity.response
                // Builds the new answer from the current response plus the pressed character. For
                // example, "4." plus '5' sends "4.5".
                val keyboardOnCharInput: (Char) -> Unit = { char ->
                    val alreadyResponse = questionsEntity.response
                    val response = if (alreadyResponse == "" || alreadyResponse == null) {
                        char.toString()
                    }
                    else {
                        alreadyResponse + char
                    }
                    onResponseFromKeyboard.invoke(response)
                }
                // Unlike the integer branch, clearing here only calls clearResponse and does not
                // also send an empty keyboard response.
                val keyBoardOnClear : () -> Unit = remember(clearResponse) {
                    {
                        clearResponse.invoke()
                    }
                }
                CustomKeyboard(
                    keyBordType = true,
                    answer = numResponse ?: "",
                    response = keyboardOnCharInput,
                    clearResponse = keyBoardOnClear
                )
            }

            "Matrix Match Two Columns - One to Many","Matrix-Match Two Column" -> {
                // The options start empty and are filled once, below, from the LiveData's current
                // value rather than by observing it.
                var options = listOf<OptionsEntity>()
                // Default row and column labels, A–E and P–T, used until they are replaced by the
                // labels worked out from the options.
                var indicator = arrayListOf<String>("A","B","C","D","E")
                var item = arrayListOf<String>("P","Q","R","S","T")
                // Blocks composition while it reads the current value of the option LiveData. When
                // no value has been set yet, the options stay empty and nothing is drawn until a
                // later recomposition.
                runBlocking(Dispatchers.IO) {
                    options = onlineAssessmentsViewmodel
                        .getQuestionOption(questionsEntity.qid.queId).value ?: listOf()
                }
                // The grid is drawn only when the options exist and the first one belongs to this
                // question. This keeps options from another question from being drawn under it.
                if (options.isNotEmpty()){
                    val queId = options[0].id.queId
                    if (queId == questionsEntity.qid.queId){
                        Column(
                            modifier = Modifier
                                .padding(6.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            verticalArrangement = Arrangement.spacedBy(23.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ){
                            // Turns the option entities into arrays of strings and derives the
                            // label lists from them. Only the first part of the returned pair is
                            // used below.
                            val returnedValues =
                                convertListOfAnyToArrayListOfArrayString(options)
                                    .generateListOfOptionIndicatorAndItem()
                            val result = returnedValues.first
                            val optionsList  = returnedValues.second
                            // The first label list becomes the column items and the second becomes
                            // the row indicators. Both replace the A–E and P–T defaults.
                            item = result[0]
                            indicator = result[1]
                            // The view model keeps the same rows and columns that the grid is
                            // given, so other code that reads them sees this question's labels.
                            onlineAssessmentsViewmodel.rows = indicator
                            onlineAssessmentsViewmodel.columns = item
                            val response = questionsEntity.response
                            // A null, empty or blank response empties the shared selectedCells
                            // list, so no cells from an earlier answer stay marked.
                            if (
                                response.isNullOrEmpty() ||
                                response.isBlank()) {
                                selectedCells.clear()
                            }
                            else {
                                // For a non-blank response, the text is split on "~`" and,
                                // together with the labels, turned into a new list of selected
                                // cells. That new list replaces this item's reference to the
                                // shared list.
                                selectedCells = returnSelectedCell(
                                    questionsEntity.response,
                                    questionsEntity.response!!.split("~`"),item,indicator
                                )
                            }
                            // Draws the option columns above the grid from the same string
                            // conversion of the options.
                            DynamicColumnOptions(
                                listOfOptions = convertListOfAnyToArrayListOfArrayString(options),
                            )
                            // Frames the grid in a card with rounded corners and a thin border
                            // coloured from the matrix-match button colour resource.
                            Card(
                                modifier = Modifier.wrapContentSize(),
                                shape = RoundedCornerShape(10.dp),
                                border = BorderStroke(0.5.dp, colorResource(id = R.color.matrix_match_default_buttons_color))
                            ) {
                                // Passes the labels, the selected cells, the view model and
                                // onOptionChange to the grid, which handles cell taps.
                                MatrixMatchContent(
                                    item = item,
                                    indicator = indicator,
                                    selectedCells = selectedCells,
                                    onlineAssessmentsViewmodel,
                                    onOptionChange,
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Shown for any question type text that none of the branches above match.
                Text(text = "Invalid Question! Please move to next question")
            }
        }
    }
}
