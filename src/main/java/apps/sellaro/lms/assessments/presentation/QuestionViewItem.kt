/*
 * Draws the answer area for one assessment question inside a lazy list item, choosing a layout by
 * the question's type string. The option-based types read their options from the view model and
 * mark choices by comparing the question's stored response text with each option's id or position.
 * Taps are reported through callbacks and nothing is written here, so the marks move only when the
 * caller passes an updated question. The keypad types append each key to the stored response
 * through onResponseFromKeyboard. The matrix types load options synchronously, turn the response
 * into selected cells shared with the caller through the ObjectRef, and copy rows, columns and
 * cells into the view model before drawing the grid.
 */
package apps.sellaro.lms.assessments.presentation

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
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
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.AppFontFamily
import apps.sellaro.lms.utils.CustomKeyboard
import apps.sellaro.lms.utils.DynamicColumnOptions
import apps.sellaro.lms.utils.convertListOfAnyToArrayListOfArrayString
import apps.sellaro.lms.utils.generateListOfOptionIndicatorAndItem
import apps.sellaro.lms.utils.returnSelectedCell
import androidx.core.text.HtmlCompat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Renders one question's input area. The caller owns the response and must pass an updated
 * questionsEntity after each callback for the marks to change. Lint's check on creating coroutines
 * during composition is suppressed because the matrix branch calls runBlocking while composing.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun LazyItemScope.QuestionViewItem(
    questionsEntity: QuestionDataEntity,
    clearResponse: () -> Unit,
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    selectedCells: Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>,
    onOptionChange: (String) -> Unit,
    onMcqChange: (Boolean, Int, String) -> Unit,
    onResponseFromKeyboard: (String) -> Unit,
) {
    // Type strings are matched exactly and case-sensitively, so any other spelling or casing falls
    // through to the invalid-question text.
    when (questionsEntity.questionType) {
        "multiple correct mcq" -> {
            // The list stays empty until the LiveData for this question id emits, so the first
            // frame can show no options.
            val optionsState =
                onlineAssessmentsViewmodel.getQuestionOption(questionsEntity.qid.queId)
                    .observeAsState(listOf())
            // Each option is wrapped in its own updated state, so the row lambdas read the most
            // recently emitted option.
            val options = optionsState.value.map { rememberUpdatedState(newValue = it) }

            // Rows are labelled a), b), c) in list order, and the character is advanced after each
            // row.
            var selectedChar = 'a'

            options.forEachIndexed { index, optionEntry ->
                val selectedModifier = Modifier
                    .padding(vertical = 2.dp)
                    .background(Color(0xFFC7E1F7).copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                    .border(1.dp, Color(0xFF6BBAFA), RoundedCornerShape(8.dp))
                // Unselected rows get a plain white background and no border, with the same
                // padding as selected rows.
                val defaultModifier = Modifier
                    .padding(vertical = 2.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                // Null, the text "null" and the empty string all count as no answer. For example,
                // the response "3,7" splits into 3 and 7, which marks options 3 and 7 but not
                // option 37.
                val isSelected =
                    if (questionsEntity.response != null && questionsEntity.response != "null" && questionsEntity.response != "") {
                        // An option counts as selected when its id appears as a whole number in the
                        // response text, so one response string can mark several options.
                        questionsEntity.response!!.split(Regex("\\D+")).contains(optionEntry.value.id.id.toString())
                    } else {
                        false
                    }
                // The row's own click handler is empty, so only the checkbox reports changes.
                // selectable supplies the checkbox role and the selected state for accessibility.
                Row(
                    modifier = (if (isSelected) selectedModifier else defaultModifier)
                        .fillMaxWidth()
                        .selectable(
                            selected = isSelected,
                            role = Role.Checkbox,
                            onClick = {}
                        ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "$selectedChar)",
                        color = Color(0xFF324452),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFontFamily
                    )
                    // The option's id is passed on, as the checks above match it. A null response
                    // reaches the callback as the text "null", which they treat as no answer.
                    Checkbox(
                        checked = isSelected,
                        onCheckedChange = { checked ->
                            onMcqChange(checked, optionEntry.value.id.id, questionsEntity.response.toString())
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = Color(0xFF556575),
                            uncheckedColor = Color(0xFF556575).copy(alpha = 0.5f)
                        )
                    )
                    // Option text is shown in a platform TextView so the styled result of
                    // optionInText keeps its HTML formatting. update applies the text again on
                    // each recomposition.
                    AndroidView(
                        factory = { context -> TextView(context) },
                        modifier = Modifier.fillMaxWidth(0.88f),
                        update = { textView -> textView.text = optionEntry.value.optionInText }
                    )
                }
                selectedChar++
            }
        }
        "integer type question" -> {
            // This branch passes keyBordType false and the numerical branch passes true. The
            // keypad shows the stored response, or an empty string when there is none. Clearing
            // first sends an empty response through onResponseFromKeyboard and then calls
            // clearResponse.
            CustomKeyboard(
                keyBordType = false,
                answer = questionsEntity.response ?: "",
                // Each key is appended to the stored response; the updated question brings the
                // new response back to the keyboard.
                response = { key -> onResponseFromKeyboard((questionsEntity.response ?: "") + key) },
                clearResponse = {
                    onResponseFromKeyboard("")
                    clearResponse()
                }
            )
        }
        "numerical value question" -> {
            // This is the same keypad with keyBordType true. Here clearing only calls
            // clearResponse and sends no empty response through onResponseFromKeyboard.
            CustomKeyboard(
                keyBordType = true,
                answer = questionsEntity.response ?: "",
                response = { key -> onResponseFromKeyboard((questionsEntity.response ?: "") + key) },
                clearResponse = {
                    clearResponse()
                }
            )
        }
        "single correct mcq", "assertion and reason", "True/False Type" -> {
            // Three question types share one radio layout, and their options load the same way as
            // in the multiple-correct branch.
            val optionsState =
                onlineAssessmentsViewmodel.getQuestionOption(questionsEntity.qid.queId)
                    .observeAsState(listOf())
            val options = optionsState.value.map { rememberUpdatedState(newValue = it) }

            var selectedChar = 'a'

            options.forEachIndexed { index, optionEntry ->
                val selectedModifier = Modifier
                    .padding(vertical = 2.dp)
                    .background(Color(0xFFC7E1F7).copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                    .border(1.dp, Color(0xFF6BBAFA), RoundedCornerShape(8.dp))
                val defaultModifier = Modifier
                    .padding(vertical = 2.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                // The row highlight reads the whole response as a number and compares it with the
                // option id. For example, the response "12" highlights the option whose id is 12.
                val isSelected =
                    if (questionsEntity.response != null && questionsEntity.response != "null" && questionsEntity.response != "") {
                        questionsEntity.response!!.toInt() == optionEntry.value.id.id
                    } else {
                        false
                    }
                // Tapping anywhere on the row sends the option id as text through onOptionChange,
                // just as tapping the radio button does.
                Row(
                    modifier = (if (isSelected) selectedModifier else defaultModifier)
                        .fillMaxWidth()
                        .selectable(
                            selected = isSelected,
                            role = Role.RadioButton,
                            onClick = { onOptionChange(optionEntry.value.id.id.toString()) }
                        ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "$selectedChar)",
                        color = Color(0xFF324452),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFontFamily
                    )
                    // Both states use the same color, so a checked radio differs from an unchecked
                    // one only by its filled dot.
                    val radioColors = RadioButtonDefaults.colors(
                        selectedColor = Color(0xFF44A6A7),
                        unselectedColor = Color(0xFF44A6A7)
                    )
                    // The stored response is the 1-based position of the chosen option
                    val isChecked =
                        if (questionsEntity.response != null && questionsEntity.response != "null" && questionsEntity.response != "" &&
                            TextUtils.isDigitsOnly(questionsEntity.response!!)
                        ) {
                            // The radio compares position, not id. For example, the response "3"
                            // gives 3 - 1 = 2, which checks the third row, labelled c). If the
                            // response is not digits only, no radio is checked.
                            questionsEntity.response!!.toInt() - 1 == index
                        } else {
                            false
                        }
                    RadioButton(
                        selected = isChecked,
                        onClick = { onOptionChange(optionEntry.value.id.id.toString()) },
                        colors = radioColors
                    )
                    AndroidView(
                        factory = { context -> TextView(context) },
                        modifier = Modifier.fillMaxWidth(0.88f),
                        update = { textView -> textView.text = optionEntry.value.optionInText }
                    )
                }
                selectedChar++
            }
        }
        "Matrix Match Two Columns - One to Many", "Matrix-Match Two Column" -> {
            // The list starts empty and is filled by the blocking load below. The matrix is drawn
            // only if that load returns options.
            var queOptionEntityList = listOf<OptionsEntity>()
            // A to D and P to S are defaults. They are replaced with values taken from the loaded
            // options before they reach the grid.
            var rowIndicators = ArrayList<String>()
            rowIndicators.add("A")
            rowIndicators.add("B")
            rowIndicators.add("C")
            rowIndicators.add("D")
            var columnIndicator: java.util.ArrayList<String> = ArrayList<String>()
            columnIndicator.add("P")
            columnIndicator.add("Q")
            columnIndicator.add("R")
            columnIndicator.add("S")
            // Loads the question's options before laying out the matrix
            runBlocking(Dispatchers.IO) {
                // Blocks the composing thread until getQuestionOptionInstantly returns on the IO
                // dispatcher, so the options are available within this same composition.
                queOptionEntityList = onlineAssessmentsViewmodel.getQuestionOptionInstantly(questionsEntity.qid.queId)
            }
            // Nothing is drawn when no options come back or when the first option carries a
            // different question id. This keeps options from another question out of this layout.
            if (queOptionEntityList.isNotEmpty() && queOptionEntityList[0].id.queId == questionsEntity.qid.queId){
                Column(
                    modifier = Modifier
                        .padding(6.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.spacedBy(23.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The converted option table is split into indicator lists, and the second
                    // return value is ignored.
                    val (convertedToArrayListOfArrayString, _) = generateListOfOptionIndicatorAndItem(
                        convertListOfAnyToArrayListOfArrayString(
                            queOptionEntityList
                        )
                    )

                    Log.d("columnIndicator", "$convertedToArrayListOfArrayString")
                    // Index 0 holds the column indicators and index 1 holds the row indicators.
                    columnIndicator = convertedToArrayListOfArrayString[0]
                    rowIndicators = convertedToArrayListOfArrayString[1]
                    // The indicators are copied to the view model so that code reading its rows
                    // and columns sees this question's grid.
                    onlineAssessmentsViewmodel.rows = rowIndicators
                    onlineAssessmentsViewmodel.columns = columnIndicator
                    // Only a response containing a non-whitespace character is parsed. An empty or
                    // blank response clears the shared selection.
                    if (!questionsEntity.response.isNullOrEmpty() && !(questionsEntity.response.isNullOrBlank())) {
                        // The response is split on the two-character separator "~`" and mapped to
                        // cells using the indicators. The result replaces the list held in the
                        // ObjectRef, which both the caller and the grid read.
                        selectedCells.element = returnSelectedCell(
                            questionsEntity.response,
                            questionsEntity.response!!.split("~`"),
                            columnIndicator,
                            rowIndicators
                        )
                    } else {
                        // The existing list is cleared in place, so anything holding the same list
                        // also sees it empty.
                        selectedCells.element.clear()
                    }
                    // toMutableStateList gives the view model a new list, so later changes to
                    // selectedCells.element do not reach it unless this line runs again.
                    onlineAssessmentsViewmodel.selectedCells = selectedCells.element.toMutableStateList()
                    // Lists the option items above the grid.
                    DynamicColumnOptions(
                        listOfOptions = convertListOfAnyToArrayListOfArrayString(queOptionEntityList),
                    )
                    Card(
                        modifier = Modifier.wrapContentSize(),
                        shape = RoundedCornerShape(10.dp),
                        border = BorderStroke(
                            0.5.dp,
                            colorResource(R.color.matrix_match_default_buttons_color)
                        )
                    ) {
                        // Receives the indicators, the shared selection and the view model, and
                        // reports each pick through onOptionChange.
                        getMatrixMatchOptionsCard(
                            columnIndicator,
                            onOptionChange,
                            rowIndicators,
                            selectedCells,
                            onlineAssessmentsViewmodel
                        )
                    }
                }
            }
        }
        else -> {
            // Shown for any type string not listed above.
            Text(text = "Invalid Question! Please move to next question")
        }
    }
}

// An option's text as its rows show it: the stored option HTML (the way QuestionItemContent shows it).
internal val OptionsEntity.optionInText: CharSequence
    get() = HtmlCompat.fromHtml(option ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
