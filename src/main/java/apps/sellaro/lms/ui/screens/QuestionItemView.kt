/*
 * Builds the question screen for an online assessment from one question record and two answer
 * streams from the view model. The question's visit, review and response fields produce a status
 * label for the header. The view model supplies two LiveData lists, original correct answers and
 * updated ones, and they are merged so that updated answers take precedence. The merged list, the
 * originals and any originals dropped by the update go to the key-correction banner and the answer
 * content. These sit with the header and the question text as four items in one lazy column.
 */
package apps.sellaro.lms.ui.screens

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

// Shows a question's status and its correct and updated answers in a lazy column.
@SuppressLint("UnrememberedMutableState")
@Composable
fun QuestionItemView(
    questionsEntity: QuestionDataEntity,
    totalQuestion: Int,
    pageChange: (pos: Int) -> Unit,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    onSubjectClick: (Boolean) -> Unit,
    selectedSubject: TestSubjectsEntity
) {
    // Remembered so the flag survives recomposition; the banner receives it as state.
    val keyCorrectionLayout = remember {
        mutableStateOf(false)
    }

    // Runs after every successful composition, so the flag tracks the current question's
    // keyCorrectionTypeId; writing a changed value triggers another recomposition.
    SideEffect {
        keyCorrectionLayout.value = questionsEntity.keyCorrectionTypeId != null
    }

    // Order matters: the marked-for-review checks come first, so "Answered" means answered and not
    // marked. A response of null, the text "null" or an empty string counts as no answer; for
    // example visited, marked and response "null" gives "Not Answered and Marked for Review".
    val queStatus = when {
        (questionsEntity.isVisited == true && questionsEntity.markForReview == true && (questionsEntity.response == null || questionsEntity.response == "null" || questionsEntity.response == "")) -> "Not Answered and Marked for Review"
        (questionsEntity.isVisited == true && questionsEntity.markForReview == true && questionsEntity.response != null && questionsEntity.response != "null") -> "Answered and Marked for Review"
        (questionsEntity.isVisited == true && questionsEntity.response != null && questionsEntity.response != "null" && questionsEntity.response != "") -> "Answered"
        (questionsEntity.isVisited == true && (questionsEntity.response == null || questionsEntity.response == "null" || questionsEntity.response == "")) -> "Not answered"
        (questionsEntity.isVisited != true) -> "Not visited"
        else -> ""
    }

    // Keyed by the question's queId, this list and the updated one below each read as empty until
    // their LiveData emits.
    val correctAnswersList = onlineAssessmentsViewmodel.getQuestionCorrectAnswer(
        questionsEntity.qid.queId
    )
        .observeAsState(emptyList())


    val correctUpdatableAnswers = onlineAssessmentsViewmodel.getQuestionUpdatedAnswer(
        questionsEntity.qid.queId
    )
        .observeAsState(emptyList())

    // Updated answers replace the originals whenever at least one exists, and
    // toCorrectAnswerEntity converts them so both branches yield the same element type.
    val correctUpdatedAnswerDto =
        if (correctUpdatableAnswers.value.isEmpty()) {
            correctAnswersList.value
        } else {
            correctUpdatableAnswers.value.map {
                response -> response.toCorrectAnswerEntity()
            }
        }

    Log.d("testingBonusMarks1", "$correctUpdatedAnswerDto")

    // Holds the originals whose correctAnswer value does not appear among the updated answers; for
    // example originals A, B and updates B, C give [A]. With no updates the list is empty rather
    // than a copy of the originals.
    val missingCorrectAnswerList =
        if (correctUpdatableAnswers.value.isEmpty()) emptyList()
        else
            correctAnswersList.value.filter {
             !correctUpdatableAnswers.value.map {
                updatedAnswer -> updatedAnswer.correctAnswer
            }.contains(it.correctAnswer)
        }

    val sectionMmcq = questionsEntity.sectionContainsMmcq
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 60.dp),
    ) {

        item {
            keyCorrectionBannerSection(
                questionsEntity = questionsEntity,
                correctAnswersList = correctAnswersList,
                updateAnswerDto = correctUpdatedAnswerDto,
                updatableQueAnswersList = correctUpdatableAnswers,
                keyCorrectionLayout = keyCorrectionLayout
            )
        }

        item {
            questionHeaderSection(
                questionsEntity = questionsEntity,
                onSubjectClick = onSubjectClick,
                totalQuestion = totalQuestion,
                selectedSubject = selectedSubject,
                queStatus = queStatus
            )
        }

        item {
            questionTextSection(
                questionsEntity = questionsEntity
            )
        }

        // QuestionItemContent returns a function, and that function is applied to this item's
        // LazyItemScope receiver.
        item {
            QuestionItemContent(
                questionsEntity = questionsEntity,
                correctUpdatedAnswerDto = correctUpdatedAnswerDto,
                sectionContainsMmcq = sectionMmcq,
                onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                missingCorrectAnswerList = missingCorrectAnswerList,
                correctAnswerDto = correctAnswersList
            )(this)
        }
    }

}
