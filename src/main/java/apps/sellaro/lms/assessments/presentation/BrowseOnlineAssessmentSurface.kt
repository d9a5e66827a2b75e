/*
 * Wraps the assessment browsing content in a Material Surface sheet. The class only holds the
 * screen's shared state holders, view model, navigation controller, coroutine scopes and sheet
 * states. On each invoke it forwards every one of them by name into
 * BrowseOnlineAssessmentSurfaceContent, and the result becomes the Surface content. The holders
 * are passed as object references, so anything the content writes into these MutableState values
 * is seen by whoever built this object, and changes to them recompose the content.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.SectionsData
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import kotlinx.coroutines.CoroutineScope

/**
 * Every constructor parameter maps one-to-one onto a named argument of the content call below, so
 * adding, removing or renaming a parameter means changing both places. Several fields share a
 * type: six MutableState<Boolean> flags, four MutableState<Int> values and two CoroutineScope
 * values. Because of this, a swapped argument would still compile.
 */
class BrowseOnlineAssessmentSurface(val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
                              val navController: NavHostController,
                              val questionsDisplayAsList: MutableState<Boolean>,
                              val questionClicked: MutableState<Boolean>,
                              val allquestion: State<List<QuestionDataEntity>>,
                              val screenTimer: MutableState<Int>,
                              val testsSectionsQuestions: State<List<SectionsData>>,
                              val subId: MutableState<Int>,
                              val scope: CoroutineScope,
                              val question: State<QuestionDataEntity?>,
                              val context: Context,
                              val startTime: MutableState<Long>,
                              val examView: MutableState<Boolean>,
                              val scaffoldState: BackdropScaffoldState,
                              val questionNumber: MutableState<Int>,
                              val pauseClicked: MutableState<Boolean>,
                              val coroutineScope: CoroutineScope,
                              val compulsoryQuestions: State<List<TestSectionsEntity>>,
                              val respondedQuestions: State<Int>,
                              val isErrorAns: MutableState<Boolean>,
                              val isSolutionSheet: MutableState<Boolean>,
                              val modalBottomSheetState: ModalBottomSheetState,
                              val compulsory: MutableState<Int>
                             ) {
    // white sheet with rounded top corners
    @Composable
    operator fun invoke() {
        // The content object is built anew each time invoke runs, which happens on every
        // recomposition of this composable. The named arguments keep the same-typed states from
        // going into the wrong slot.
        Surface(
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            color = Color.White,
            content = BrowseOnlineAssessmentSurfaceContent(onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                navController=navController,
                questionsDisplayAsList=questionsDisplayAsList,
                questionClicked=questionClicked,
                allquestion=allquestion,
                screenTimer=screenTimer,
                testsSectionsQuestions=testsSectionsQuestions,
                subId=subId,
                scope=scope,
                question=question,
                context=context,
                startTime=startTime,
                examView=examView,
                scaffoldState=scaffoldState,
                questionNumber=questionNumber,
                pauseClicked=pauseClicked,
               coroutineScope=coroutineScope,
                compulsoryQuestions=compulsoryQuestions,
                respondedQuestions=respondedQuestions,
                isErrorAns=isErrorAns,
                isSolutionSheet=isSolutionSheet,
                modalBottomSheetState=modalBottomSheetState,
                compulsory=compulsory)
        )
        
    }
}
