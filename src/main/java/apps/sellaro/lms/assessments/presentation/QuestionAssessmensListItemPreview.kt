/*
 * Renders an assessment question preview that shows either a grid of questions or a per-subject
 * list of question cards. The list path observes view-model LiveData for subjects, sections and
 * section-wise questions, each starting as an empty list. It keeps the chosen subject and section
 * in saveable state. Each question card has a math web view and a link that hands the question
 * back through pageChangeList.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.SectionsData
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

// Question assessment preview: either the grid view of questions, or subject tabs,
// section tabs and the question list of the selected section.
@Composable
fun QuestionAssessmensListItemPreview(
    pageChangeList: (Int) -> Unit, questionListGridClick: Boolean,
    questionsList: List<SectionsData>, subId: Int,
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel
) {
    Scaffold {
        Column {
            // A false flag shows the grid, and a true flag shows the subject, section and question
            // list, whatever the parameter's name suggests.
            if (!questionListGridClick) {
                // The grid gets the raw subId parameter, not the saved selection used in the other
                // branch.
                QuestionsAssessmentsListGridViews(
                    pageChangeList,
                    onlineAssessmentsViewmodel,
                    subId
                )
            } else {
                val scrollState = rememberScrollState()
                val context = LocalContext.current
                // The subject list is empty until the LiveData emits, so the first frames show no
                // tabs and no fallback subject.
                val subjectsList = onlineAssessmentsViewmodel.testsSubjectQuestions()
                    .observeAsState(initial = listOf())
                // The parameter only seeds this state on first composition. After that the saved
                // value survives recomposition and configuration changes, and a new subId argument
                // does not replace it.
                val subIdState = rememberSaveable {
                    mutableStateOf(subId)
                }
                var subId by subIdState
                // With no subject picked yet, fall back to the first subject once the list has
                // loaded, also when the tabs stay hidden for a single subject.
                if (subId == 0 && subjectsList.value.isNotEmpty())
                    subId = subjectsList.value[0].testSubjectId.subjectStructureId

                // The sections are queried with the current subId. Before subjects load this is
                // the id 0; once the fallback sets, say, 12, the next recomposition observes the
                // sections for 12.
                val sectionsList =
                    onlineAssessmentsViewmodel.getTestSection(subId ?: 0)
                        .observeAsState(initial = listOf())
                // A section id of 0 means no section has been chosen yet; the question list fills
                // it in further down.
                val sectionIdSaverState = rememberSaveable {
                    mutableStateOf(0)
                }
                var sectionIdSaver by sectionIdSaverState
                // The tabs appear only when there are at least two subjects. One subject keeps
                // them hidden, and an empty list also keeps them hidden.
                AnimatedVisibility(
                    visible = !subjectsList.value.isNullOrEmpty() && subjectsList.value.size > 1
                ) {
                    // The state holders themselves are passed, not their values, so any writes the
                    // tab content makes to the subject or section trigger recomposition here and
                    // reload the data below.
                    QuestionAssessmensListItemPreviewAnimatedContent(
                        subjectsList, subIdState, sectionIdSaverState, sectionsList
                    )(this)
                }

                // The questions are observed per subject. This is a list of section entries, each
                // carrying its own questions.
                val questionList =
                    onlineAssessmentsViewmodel.testsSectionWiseQuestions(subId ?: 0)
                        .observeAsState(initial = listOf())

                // This guard keeps the index 0 lookups below from running on an empty list.
                if (questionList.value.isNotEmpty()) {
                    // This happens once, when no section is chosen. For example, if the first
                    // entry's section id is 5, sectionIdSaver becomes 5 and stays non-zero
                    // afterwards.
                    if (sectionIdSaver == 0) {
                        sectionIdSaver = questionList.value[0].sectionDetails.id.sectionId
                    }

                    // This is an index into questionList, not a section id. It starts at the first
                    // entry, and this function never changes it.
                    var sectionSelectd by rememberSaveable {
                        mutableStateOf(0)
                    }
                    LazyRow(
                        modifier = Modifier.padding(vertical = 12.dp),
                        contentPadding = PaddingValues(
                            horizontal = 12.dp
                        ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The helper returns a row-building lambda, which is applied to the
                        // LazyRow's list scope.
                        QuestionAssessmensListItemPreviewSectionsRow(questionList, onlineAssessmentsViewmodel)(this)
                    }

                    // The question cards are laid out in a plain scrolling Column, not a lazy
                    // list, so every card in the section is composed at once.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp)
                            .background(Color(0xffFCFCFC))
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {


                        // The list is rebuilt on each recomposition. Each rememberUpdatedState
                        // call is tied to its position in the loop, so each State carries the
                        // current question at that index.
                        val questionStates =
                            mutableListOf<State<QuestionDataEntity>>()
                        for (qItem in questionList.value[sectionSelectd].questions)
                            questionStates.add(rememberUpdatedState(qItem))

                        for (questionData in questionStates)
                            // Each question is drawn as a white card with rounded corners and a
                            // small gap below it.
                            Box(
                                modifier = Modifier
                                    .padding(bottom = 4.dp)
                                    .background(
                                        Color.White, shape = RoundedCornerShape(16.dp)
                                    ), contentAlignment = Alignment.TopStart
                            ) {

                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The question's list item sits on the left, and the math view
                                    // and link take the right column.
                                    QuestionAssessmentListItems(
                                        Modifier,
                                        questionData.value,
                                        true
                                    )
                                    Spacer(modifier = Modifier.width(16.dp))
                                    Column {
                                        // The factory creates the web view once per card. The
                                        // update lambda runs after creation and on later
                                        // recompositions, so the rendered math follows the State's
                                        // current question.
                                        AndroidView(
                                            factory = {
                                                QuestionAssessmensListItemPreviewWebViewFactory(it)
                                            },
                                            update = {
                                                QuestionAssessmensListItemPreviewMathView(questionData)(it)
                                            },
                                        )
                                        Text("GO TO QUESTION",
                                            modifier = Modifier
                                                .padding(start = 10.dp)
                                                .clickable {
                                                    // The helper returns a function that is called at
                                                    // once on click, passing the question's State to the
                                                    // page-change path.
                                                    QuestionAssessmensListItemPreviewPageChange(
                                                        pageChangeList,
                                                        questionData
                                                    )()
                                                },
                                            color = Color(0xff0C9968),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.SemiBold)
                                    }

                                }
                            }


                    }
                }

            }
        }
    }


}
