/*
 * Renders one assessment question as an item in a lazy list, choosing the layout from the
 * question's type string. BrowseQuestionItemContent holds the question, the submission flag, the
 * correct answers and the callbacks. Its content lambda reads options and answers from
 * OnlineAssessmentsViewmodel. Choice questions, whether one answer or several, draw a row per
 * option with a tint and, after submission, a result badge. Numeric and integer questions hand the
 * response to CustomKeyboard. Matrix-match questions parse their options into a grid and share the
 * chosen cells through selectedCells and the view model. User actions do not change
 * questionsEntity here; they leave only through the callbacks.
 */
package apps.sellaro.lms.assessments.presentation

import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.CustomKeyboard
import apps.sellaro.lms.utils.DynamicColumnOptions
import apps.sellaro.lms.utils.convertListOfAnyToArrayListOfArrayString
import apps.sellaro.lms.utils.generateListOfOptionIndicatorAndItem
import apps.sellaro.lms.utils.returnSelectedCell
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Bundles one question with the state and callbacks its item needs, so that content can be passed
 * on as a LazyItemScope lambda. selectedCells is a Ref, so the matrix branch can put a new list
 * inside it, and anyone holding the same Ref sees the new list.
 */
internal class BrowseQuestionItemContent(
    private val questionsEntity: QuestionDataEntity,
    private val questionIsSubmitted: Boolean,
    private val correctAnswerDto: State<List<CorrectAnswerEntity>>,
    private val clearResponse: () -> Unit,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val onResponseFromKeyboard: (String) -> Unit,
    private val onMcqChange: (Boolean, Int, String) -> Unit,
    private val onOptionChange: (String) -> Unit,
    private val selectedCells: Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>,
) {
    /**
     * The lambda is built once for each instance. The when compares questionType to exact,
     * case-sensitive strings, so a type spelled any other way falls through to the
     * invalid-question text.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        when (questionsEntity.questionType) {
            "single correct mcq", "assertion and reason", "True/False Type" -> {
                // Options come from view model LiveData observed as state, starting as an empty
                // list, so the first composition can draw no rows until the data arrives.
                val options by onlineAssessmentsViewmodel.getQuestionOption(questionsEntity.qid.queId)
                    .observeAsState(emptyList())
                val correctAnswers by onlineAssessmentsViewmodel.getQuestionCorrectAnswer(questionsEntity.qid.queId)
                    .observeAsState(emptyList())
                // Each option is wrapped with rememberUpdatedState, so the click lambdas and the
                // TextView update below read option.value through a State.
                val mList = mutableListOf<State<OptionsEntity>>()
                for (i in options) {
                    mList.add(
                        rememberUpdatedState(
                            newValue = i
                        )
                    )
                }
                // Labels start at 'a' and move one character per option, so the third option
                // (index 2) is labelled "c)".
                var optionLabel = 'a'
                mList.forEachIndexed { index, option ->
                    val backgroundColor = Color(0xFFC7E1F7).copy(
                        alpha = 0.20f
                    )
                    val optionCardModifier = Modifier
                        .padding(
                            vertical = 2.dp
                        ).background(
                            color = backgroundColor,
                            shape = RoundedCornerShape(
                                8.dp
                            )
                        ).
                        border(1.dp, Color(0xFF6BBAFA), shape = RoundedCornerShape(
                            8.dp
                        ))

                    // An option that is not chosen stays on a white rounded background; this var
                    // is replaced below only for the chosen option.
                    var backgroundOptionsColor = Modifier.
                    padding(
                        vertical = 2.dp
                    ).
                    background(
                        Color.White, shape = RoundedCornerShape(
                            8.dp
                        )
                    )

                    // The response is read as an option id, not a position: a response of "42"
                    // marks the row whose option id is 42. The null, "null" and empty checks keep
                    // those values away from toInt, which throws on any string that is not a
                    // number.
                    val isOptionSelected = if (questionsEntity.response != null &&
                        questionsEntity.response != "null"
                        && questionsEntity.response != ""
                    ) {
                        questionsEntity.response!!.toInt() == option.value.id.id
                    } else {
                        false
                    }

                    // The first correct answer holds the 1-based position of the right option
                    val isCorrectAnswer = correctAnswerDto.value.isNotEmpty()
                            && correctAnswerDto.value[0].correctAnswer != null
                            && correctAnswerDto.value[0].correctAnswer != "null"
                            && correctAnswerDto.value[0].correctAnswer != ""
                            && !correctAnswerDto.value[0].correctAnswer!!.isBlank()
                            && TextUtils.isDigitsOnly(correctAnswerDto.value[0].correctAnswer!!)
                            && correctAnswerDto.value[0].correctAnswer!!.toInt() - 1 == index

                    // Example: a first correct answer of "2" makes index 1, option b), the correct
                    // row. If that row is also the chosen one it gets the green tint; a chosen row
                    // that is not correct gets the red tint. With no correct answers loaded, no
                    // row counts as correct.
                    if (isOptionSelected) {
                        backgroundOptionsColor = if (isCorrectAnswer){
                            // Both tints use 20 percent alpha over the same rounded 8dp shape and
                            // 2dp vertical padding as the white default.
                            Modifier.padding(
                                vertical = 2.dp
                            ).background(
                                Color(0xFF54EAB7).copy(
                                    alpha = 0.2f
                                ),
                                shape = RoundedCornerShape(8.dp)
                            )
                        }else{
                            Modifier.padding(
                                vertical = 2.dp
                            ).background(
                                Color(0xFFFB3F3F).copy(
                                    alpha = 0.2f
                                ),
                                shape = RoundedCornerShape(8.dp)
                            )
                        }
                    }

                    // The whole row can be selected with radio-button semantics. A tap reports the
                    // option id as a string through onOptionChange, the same value the RadioButton
                    // sends.
                    Row(
                        modifier = backgroundOptionsColor
                            .fillMaxWidth()
                            .selectable(
                                selected = isOptionSelected,
                                onClick = {
                                    onOptionChange(option.value.id.id.toString())
                                },
                                role = Role.RadioButton,
                            ),
                        horizontalArrangement = Arrangement.spacedBy(
                            4.dp
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An 8dp inset before the label, on top of the Row's 4dp spacing between
                        // children.
                        Spacer(
                            modifier = Modifier.width(
                                8.dp
                            )
                        )
                        Text(
                            fontWeight = FontWeight.Medium, fontSize = 14.sp, fontFamily = appFontFamily, text = "$optionLabel)",
                            color = Color(0xFF324452)
                        )
                        // The button is disabled while the view model's isAnswerView is true, so
                        // it cannot change an answer shown for review.
                        RadioButton(
                            selected = questionsEntity.response != null
                                    && questionsEntity.response != "null"
                                    && questionsEntity.response != ""
                                    && TextUtils.isDigitsOnly(questionsEntity.response!!)
                                    && questionsEntity.response!!.toInt() - 1 == index,
                            onClick = {
                                onOptionChange(option.value.id.id.toString())
                            },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = Color(
                                    0xFF44A6A7
                                ),
                                unselectedColor = Color(
                                    0xFF44A6A7
                                )
                            ),
                            enabled = !onlineAssessmentsViewmodel.isAnswerView.value
                        )
                        // Option text is HTML drawn into a platform TextView in compact mode.
                        // update runs again on recomposition, and a null option shows as empty
                        // text.
                        AndroidView(
                            factory = { TextView(it) },
                            Modifier.fillMaxWidth(.88f),
                            update = {
                                it.text = HtmlCompat.fromHtml(option.value.option ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                            })

                        // The result badge appears, animated, only once questionIsSubmitted is
                        // true; before that the row shows just the label, the button and the text.
                        AnimatedVisibility(
                            visible = questionIsSubmitted
                        ) {
                            // An icon of zero means no badge. bgColor starts red and is
                            // overwritten in each branch that sets an icon.
                            var icon = 0
                            var bgColor = Color(0xffE90E0E)

                            // Chosen and correct gives a white tick on green. Correct but not
                            // chosen gives ic_correct. Chosen but wrong gives ic_incorrect on red.
                            // Any other row gets no badge (icon stays 0).
                            if (isCorrectAnswer && isOptionSelected) {
                                icon = R.drawable.white_tick
                                bgColor = Color(0xff2DB051)
                            } else if (isCorrectAnswer && !isOptionSelected) {
                                icon = R.drawable.ic_correct
                                bgColor = Color(0xff23A54F)
                            } else if (!isCorrectAnswer && isOptionSelected) {
                                icon = R.drawable.ic_incorrect
                                bgColor = Color(0xffE90E0E)
                            }
                            if (icon != 0) {
                                // A pill-shaped Surface with 50dp corners holds a 20dp-high icon,
                                // padded 6dp on each side, with an empty content description.
                                Surface(
                                    modifier = Modifier.padding(
                                        horizontal = 6.dp
                                    ), color = bgColor, shape = RoundedCornerShape(
                                        50.dp
                                    )
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Image(
                                            bitmap = ImageBitmap.imageResource(
                                                icon
                                            ), contentDescription = "" ,
                                            modifier = Modifier.height(20.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Moved on after the row is drawn, so the next option gets the next letter.
                    optionLabel++
                }
            }

            "multiple correct mcq" -> {
                // Options and correct answers are observed the same way as in the single-answer
                // branch, starting empty.
                val options by onlineAssessmentsViewmodel.getQuestionOption(questionsEntity.qid.queId)
                    .observeAsState(emptyList())
                val correctAnswers by onlineAssessmentsViewmodel.getQuestionCorrectAnswer(questionsEntity.qid.queId)
                    .observeAsState(emptyList())
                val correctAnswerString: MutableList<String> = mutableListOf()
                for (i in correctAnswers) {
                    i.correctAnswer?.let { correctAnswerString.add(it) }
                }
                val mList = mutableListOf<State<OptionsEntity>>()
                for (i in options) {
                    mList.add(
                        rememberUpdatedState(
                            newValue = i
                        )
                    )
                }

                // Letters are assigned exactly as in the single-answer branch.
                var optionLabel = 'a'
                mList.forEachIndexed { index, option ->
                    val backgroundColor = Color(0xFFC7E1F7).copy(
                        alpha = 0.20f
                    )
                    val optionCardModifier = Modifier
                        .padding(
                            vertical = 2.dp
                        )
                        .background(
                            color = backgroundColor,
                            shape = RoundedCornerShape(
                                8.dp
                            )
                        )
                        .border(1.dp, Color(0xFF6BBAFA), shape = RoundedCornerShape(
                            8.dp
                        ))

                    var backgroundOptionsColor = Modifier.
                    padding(
                        vertical = 2.dp
                    ).
                    background(
                        Color.White, shape = RoundedCornerShape(
                            8.dp
                        )
                    )

                    // Nullable because the safe-call chain below yields a Boolean?. It stays false
                    // when there is no usable response, and later checks compare it with true, so
                    // null counts as not chosen.
                    var isOptionSelected: Boolean? = false

                    // Example: a response of "12,15" splits into "12" and "15", so the option with
                    // id 15 is chosen and the option with id 1 is not, because only whole numbers
                    // match. A response starting with a separator gives an empty first piece,
                    // which matches no id.
                    if (questionsEntity.response!=null&&
                        questionsEntity.response!="null"
                        && questionsEntity.response != ""
                    ) {

                        // An option counts as chosen when its id appears as a whole number in the
                        // response string.
                        isOptionSelected = questionsEntity.response
                            ?.split(Regex("\\D+"))?.contains(option.value.id.id.toString())

                    }

                    // Unlike the single-answer branch, each correct-answer entry here is compared
                    // with the option's id string, and null entries are skipped. Example: correct
                    // answers "15" and "18" mark the options with ids 15 and 18 as correct,
                    // wherever they sit in the list.
                    val correctOptionList = mutableListOf<String>()

                    for (i in correctAnswerDto.value) {

                        i.correctAnswer?.let { correctOptionList.add(it) }
                    }

                    correctOptionList.sort()
                    val isCorrectAnswer =  correctOptionList
                        .contains(option.value.id.id.toString())

                    // Tinting follows the same rule as above: green for a chosen correct option,
                    // red for a chosen wrong one, white for any option not chosen.
                    if (isOptionSelected == true) {
                        backgroundOptionsColor = if (isCorrectAnswer){
                            Modifier.padding(
                                vertical = 2.dp
                            ).background(
                                Color(0xFF54EAB7).copy(
                                    alpha = 0.2f
                                ),
                                shape = RoundedCornerShape(8.dp)
                            )
                        }else{
                            Modifier.padding(
                                vertical = 2.dp
                            ).background(
                                Color(0xFFFB3F3F).copy(
                                    alpha = 0.2f
                                ),
                                shape = RoundedCornerShape(8.dp)
                            )
                        }
                    }

                    Row(
                        modifier = backgroundOptionsColor
                            .fillMaxWidth()
                            .selectable(
                                selected = isOptionSelected == true,
                                onClick = {
                                },
                                role = Role.Checkbox,
                            ),
                        horizontalArrangement = Arrangement.spacedBy(
                            4.dp
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Spacer(
                            modifier = Modifier.width(
                                8.dp
                            )
                        )
                        Text(
                            fontWeight = FontWeight.Medium, fontSize = 14.sp, fontFamily = appFontFamily, text = "$optionLabel)",
                            color = Color(0xFF324452)
                        )
                        // A toggle reports the new checked state, the option's 0-based position
                        // (not its id) and the question id as a string. The box is enabled only
                        // while isAnswerView is false.
                        Checkbox(
                            checked = isOptionSelected == true,
                            onCheckedChange = { isSelect ->
                                onMcqChange(isSelect, index, questionsEntity.qid.queId.toString())
                            },
                            colors = CheckboxDefaults.colors(
                                checkedColor = Color(
                                    0xFF556575
                                ),
                                uncheckedColor = Color(
                                    0xFF556575
                                ).copy(alpha = 0.5f)
                            ),
                            enabled = !onlineAssessmentsViewmodel.isAnswerView.value
                        )
                        AndroidView(
                            factory = { TextView(it) },
                            Modifier.fillMaxWidth(.88f),
                            update = {
                                it.text = HtmlCompat.fromHtml(option.value.option ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                            })

                        AnimatedVisibility(
                            visible = questionIsSubmitted
                        ) {
                            var icon = 0
                            var bgColor = Color(0xffE90E0E)

                            // The same three badge cases as the single-answer branch, with a null
                            // selection counted as not chosen.
                            if (isCorrectAnswer && isOptionSelected == true) {
                                icon = R.drawable.white_tick
                                bgColor = Color(0xff2DB051)
                            } else if (isCorrectAnswer && isOptionSelected != true) {
                                icon = R.drawable.ic_correct
                                bgColor = Color(0xff23A54F)
                            } else if (!isCorrectAnswer && isOptionSelected == true) {
                                icon = R.drawable.ic_incorrect
                                bgColor = Color(0xffE90E0E)
                            }
                            if (icon != 0) {
                                Surface(
                                    modifier = Modifier.padding(
                                        horizontal = 6.dp
                                    ), color = bgColor, shape = RoundedCornerShape(
                                        50.dp
                                    )
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Image(
                                            bitmap = ImageBitmap.imageResource(
                                                icon
                                            ), contentDescription = "" ,
                                            modifier = Modifier.height(20.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    optionLabel++
                }
            }

            "numerical value question" -> {
                // The raw response goes to the keyboard, and null is shown as an empty string.
                val response = questionsEntity.response

                // A null verdict means the question is not submitted or no correct answer has
                // loaded. Otherwise the verdict is an exact string match, so a response of "3.50"
                // against a stored "3.5" counts as wrong.
                val isCorrect: Boolean? = if (questionIsSubmitted && correctAnswerDto.value.isNotEmpty()) {

                    questionsEntity.response == correctAnswerDto.value[0]
                        .correctAnswer
                } else {
                    null

                }

                // The keyboard receives the correct answer only after submission and once answers
                // are loaded; before that it gets an empty string.
                val correctAnswer: String = if (questionIsSubmitted && correctAnswerDto.value.isNotEmpty()) {

                    correctAnswerDto.value[0]?.correctAnswer.toString()
                } else {
                    ""
                }
                // The typed character is added to the response, as in QuestionItemContent.
                val onResponseNumeric = { it: Char ->
                    onResponseFromKeyboard((questionsEntity.response ?: "") + it)
                }

                // Example: with a response of "12", typing '5' sends "125" to
                // onResponseFromKeyboard. The clear action here calls only clearResponse. The
                // first argument is true here and false in the integer branch.
                CustomKeyboard(true, false, response ?: "", correctAnswer, onResponseNumeric, { clearResponse() }, isCorrect)
            }

            "integer type question" -> {
                val response = questionsEntity.response

                // The same verdict rule as the numeric branch: an exact string match against the
                // first correct answer, or null when the question is not submitted or no answer
                // has loaded.
                val isCorrect: Boolean? = if (questionIsSubmitted && correctAnswerDto.value.isNotEmpty()) {
                    questionsEntity.response == correctAnswerDto.value[0]?.correctAnswer
                } else {
                    null
                }

                val correctAnswer: String = if (questionIsSubmitted && correctAnswerDto.value.isNotEmpty()) {
                    correctAnswerDto.value[0].correctAnswer.toString()
                } else {
                    ""
                }
                // With no response yet, typing '7' sends "7", because a null response is treated
                // as empty.
                val onResponseInteger = { it: Char ->
                    onResponseFromKeyboard((questionsEntity.response ?: "") + it)
                }

                // This clear action also sends an empty response to onResponseFromKeyboard after
                // clearResponse, so the caller receives "" as the new answer.
                CustomKeyboard(false, false, response ?: "", correctAnswer, onResponseInteger, {
                    clearResponse()
                    onResponseFromKeyboard("")
                }, isCorrect)
            }

            "Matrix Match Two Columns - One to Many", "Matrix-Match Two Column" -> {
                // The defaults are five rows, A to E, and five columns, P to T. Both are replaced
                // from the parsed options inside the grid, which is drawn only when options are
                // present.
                var options: List<OptionsEntity> = emptyList()
                var rows: ArrayList<String> = arrayListOf("A", "B", "C", "D", "E")
                var columns: ArrayList<String> = arrayListOf("P", "Q", "R", "S", "T")
                // The options are loaded synchronously before the grid is composed
                runBlocking(Dispatchers.IO) {
                    // runBlocking holds the composing thread until the block returns. It reads
                    // only the LiveData's current value, so if none is set yet the list is empty
                    // and nothing is drawn for this question on this pass.
                    options = onlineAssessmentsViewmodel
                        .getQuestionOption(questionsEntity.qid.queId).value ?: listOf()
                }
                if (options.isNotEmpty()) {
                    // The grid is drawn only when the first option carries this question's id; a
                    // list whose first option has another question id draws nothing.
                    if (options[0].id.queId == questionsEntity.qid.queId) {
                        // The column centres its children, with 23dp between the option text and
                        // the selection table.
                        Column(modifier = Modifier.padding(6.dp).fillMaxWidth().wrapContentHeight(),
                            verticalArrangement = Arrangement.spacedBy(23.dp),
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            // Options are turned into string arrays and then split into indicator
                            // lists and data items. Index 0 of the indicators becomes the column
                            // labels and index 1 the row labels.
                            val pair = convertListOfAnyToArrayListOfArrayString(options).generateListOfOptionIndicatorAndItem()
                            val columnItem = pair.component1()
                            val dataItems = pair.component2()
                            Log.d("columnIndicator", columnItem.toString())
                            columns = columnItem[0]
                            rows = columnItem[1]
                            //Set rows and columns for Viewmodel
                            onlineAssessmentsViewmodel.rows = rows
                            // The view model gets the same row and column label lists that the
                            // table below uses.
                            onlineAssessmentsViewmodel.columns = columns
                            // A stored response is split on the "~`" separator and mapped to cells
                            // using the parsed columns and rows. With no response, the list is
                            // cleared in place, so the Ref keeps the same list object.
                            if (!questionsEntity.response.isNullOrEmpty() && !questionsEntity.response.isNullOrBlank())
                                selectedCells.element = returnSelectedCell(questionsEntity.response,
                                    questionsEntity.response!!.split("~`"),
                                    columns,rows)
                            else selectedCells.element.clear()
                            // toMutableStateList gives the view model its own snapshot list copied
                            // from selectedCells, so later changes to one list do not show in the
                            // other.
                            onlineAssessmentsViewmodel.selectedCells = selectedCells.element.toMutableStateList()


                            // Draws the option text for both columns above the selection table.
                            DynamicColumnOptions(convertListOfAnyToArrayListOfArrayString(options))

                            Card(
                                Modifier.wrapContentSize(), shape = RoundedCornerShape(10.dp),
                                border = BorderStroke(
                                    0.5f.dp, color = colorResource(id = R.color.matrix_match_default_buttons_color)
                                )) {
                                Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                                        // The table reads selectedCells.element and switches to
                                        // its result view while isAnswerView is true.
                                        MatrixMatchTable(columns, rows, selectedCells.element, isResultView = onlineAssessmentsViewmodel.isAnswerView.value) { column, row -> // Do Nothing
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Any question type not matched by the branches above lands here.
                Text(
                    text = "Invalid Question! Please move to next question"
                )
            }
        }
    }

}
