/*
 * Draws a question palette for an assessment. It reads the subject list from the view model and
 * keeps the current subject id in remembered state. For that subject it lays out each section's
 * questions in rows of six tappable markers, followed by a fixed legend of status styles. Tapping
 * a subject in the horizontal strip changes the id, and the section data is requested again with
 * the new id. Tapping a marker reports its qNo through pageChangeList, and questionNoBoxModifier
 * maps status text to the same fills and outlines the legend shows.
 */
package apps.sellaro.lms.assessments.presentation

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily

// Question grid screen: subject selector, the scrolling question grid and the status legend.
@Composable
fun QuestionsAssessmentsListGridViews(
    pageChangeList: (Int) -> Unit,
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    subId: Int
) {

    // Until the LiveData emits, this is an empty list, so the first composition skips both the
    // subject strip and the grid.
    val subject = onlineAssessmentsViewmodel.testsSubjectQuestions().observeAsState(emptyList())

    // remember has no keys, so subId seeds the state only on the first composition; later values
    // of the subId argument do not replace a subject chosen by tapping.
    var subjectId = remember {
        mutableStateOf(subId)
    }
    // With no subject picked yet, fall back to the first subject once the list has loaded.
    if(subjectId.value == 0 && subject.value.isNotEmpty())
    // For example, with subId 0 and subjects loaded as [A(structure 12), B(structure 15)], the id
    // becomes 12 and the grid shows subject A.
    subjectId.value = subject.value.get(0).testSubjectId.subjectStructureId
    // Only the assignment above is guarded by the if, so this log runs on every recomposition.
    Log.d("subjectIdTest","${subjectId.value}")

    val section = onlineAssessmentsViewmodel.getTestSection(subjectId.value).observeAsState(emptyList())

    var sectionsId = remember {
        mutableStateOf(0)
    }
    // The strip appears only when there are two or more subjects; with a single subject there is
    // nothing to switch to.
    AnimatedVisibility(
        visible = subject.value != null && !subject.value.isEmpty() && subject.value.size > 1
    ) {
        LazyRow(
            modifier = Modifier
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(horizontal = 12.dp),
            content = {
                items(subject.value) { item ->
                    Text(
                        modifier = Modifier.clickable {
                            // Changing this state recomposes the screen, so getTestSection and
                            // testsSectionWiseQuestions are called again with the tapped subject's
                            // id.
                            subjectId.value = item.testSubjectId.subjectStructureId
                            // The section choice goes back to 0 whenever a subject is tapped.
                            sectionsId.value = 0
                        },
                        text = item.subjectName
                    )
                }
            }
        )
    }
    // The whole grid and the legend scroll together as one vertical column.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState(0)),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // Sections are requested only after subjects exist, so the lookup uses the fallback id set
        // above rather than 0 when no subId was passed.
        if (subject.value.isNotEmpty()) {

            val sections = onlineAssessmentsViewmodel.testsSectionWiseQuestions(subjectId.value)
                .observeAsState(emptyList())

            sections.value.forEach {

                it.getFilteredQuestions(
                    onlineAssessmentsViewmodel.studentTestd ?: 0
                )

                Log.d("sectionIdTest", "${it.questions.size}")

                // This is both the number of questions per row and the base of the width fractions
                // below.
                var itemCount = 6
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                ) {
                    // Each section block starts with 16dp of space above its rows.
                    Spacer(modifier =Modifier.height(16.dp))

                    // Show the grid only if the section has questions
                    if (it.questions.isNotEmpty()) {

                        val updatedQuestions = it.questions


                        // Display questions in a grid
                        updatedQuestions.chunked(itemCount).let {
                            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {

                                it.forEach {
                                    Row() {
                                        it.forEachIndexed { index, item ->

                                            Column(
                                                modifier = Modifier.clickable {
                                                    // The handler passes the question's qNo, not its
                                                    // position in the row, so numbering follows the
                                                    // data.
                                                    pageChangeList(item.qNo)
                                                },
                                                horizontalAlignment = Alignment.CenterHorizontally
                                            ) {
                                                // A Row measures its children in order against the
                                                // width still left. Fractions 1/6, 1/5, … 1/1
                                                // therefore give each marker an equal sixth: with
                                                // 360dp, each gets 60dp. A short last row of two
                                                // also gets 60dp per marker, so it lines up with the
                                                // full rows above.
                                                QuestionAssessmentListItems(
                                                    modifier = Modifier.fillMaxWidth(
                                                        1f / (itemCount - index)
                                                    ), item, false
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // This separates the last section's grid from the legend below it.
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color(0xFFF3F4F6),
            thickness = 3.dp,
            startIndent = 0.dp
        )

        // Legend section
        Text( modifier = Modifier.padding(horizontal = 16.dp), text = "Legend", color = Color(0xFF263643), fontSize = 14.sp, fontWeight = FontWeight.W500, fontFamily = appFontFamily, )

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
        ) {

            // These legend fills are separate literals. Each one must be changed together with the
            // matching branch of questionNoBoxModifier, or the legend and the markers will
            // disagree.
            Box(modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Color(0xFFFFDF5F)))
            Text(text = "Not answered", color = Color(0xFF263643), fontSize = 12.sp, fontWeight = FontWeight.W400, fontFamily = appFontFamily, )

        }

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
        ) {

            Box(modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Color(0xFF82ECC8)))
            Text(text = "Answered", color = Color(0xFF263643), fontSize = 12.sp, fontWeight = FontWeight.W400, fontFamily = appFontFamily, )

        }

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
        ) {

            // There is no clip here. A 50 percent rounded border on a square box draws an empty
            // circle outline, the same style questionNoBoxModifier gives "Not Visited".
            Box(modifier = Modifier
                .border(BorderStroke(1.dp, Color(0xFFB8C2CC)), RoundedCornerShape(50))
                .size(24.dp))
            Text(text = "Not Visited", color = Color(0xFF263643), fontSize = 12.sp, fontWeight = FontWeight.W400, fontFamily = appFontFamily, )

        }

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
        ) {

            Box(modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Color(0xFFE8A6F5)))
            Text(text = "Not Answered and Marked for Review", color = Color(0xFF263643), fontSize = 12.sp, fontWeight = FontWeight.W400, fontFamily = appFontFamily, )

        }

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
        ) {

            // The last entry draws its marker through MarkForReviews instead of a colored circle.
            MarkForReviews()
            Text(text = "Answered and Marked for Review", color = Color(0xFF263643), fontSize = 12.sp, fontWeight = FontWeight.W400, fontFamily = appFontFamily, )

        }

        // This adds bottom space so the last legend row is not flush with the end of the scroll
        // area.
        Spacer(modifier = Modifier.height(22.dp))
    }
}

/**
 * Chooses a marker style from a status string by exact, case-sensitive match. "Not answered" has a
 * lowercase a, unlike the two review statuses. Any other text, such as "not visited" or an empty
 * string, falls to the else branch and gets the grey outline. In the filled branches, clip comes
 * before background, so the fill is cut to a circle.
 */
internal fun Modifier.questionNoBoxModifier(type: String): Modifier {
    return when (type) {
        "Not Visited" -> this.border(
            BorderStroke(1.dp, Color(0xFFB8C2CC)),
            RoundedCornerShape(50)
        )

        "Not answered" -> this.clip(CircleShape)
            .background(Color(0xFFFFDF5F))

        "Answered" -> this.clip(CircleShape)
            .background(Color(0xFF82ECC8))

        "Answered and Marked for Review" -> this.clip(CircleShape)
            .background(Color(0xFFE8A6F5))
        "Not Answered and Marked for Review" -> this.clip(CircleShape)
            .background(Color(0xFFE8A6F5))
        else -> this.border(
            BorderStroke(1.dp, Color(0xFFB8C2CC)),
            RoundedCornerShape(50)
        )
    }
}
