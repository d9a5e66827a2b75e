/*
 * Shows the subject list as a lazy-list item when at least one subject has chapters, and handles
 * taps on a subject. Online, a tap stores the chosen subject and sheet kind in Compose state
 * shared with the caller, then sends an event asking the view model to load books for that
 * subject. Offline, it clears the stored selected book and starts the subject details activity
 * directly. The exam id is read from a shared reference at tap time, so its current value is the
 * one sent.
 */
package apps.sellaro.lms.pelroRex.presentation

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.util.subjectIconColorHex
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.model.repository.SubjectRepository
import com.pelrorex.ui.subjects.SubjectDetailsActivity
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.utils.DataHolder
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Most collaborators are only forwarded to the list composable or used in the tap handler;
 * whichBottomSheet and selectedSubject are written here, while selectedExamId is only read.
 */
internal class SubjectListItem(
    private val pelroRexHomeState: PelroRexHomeState,
    private val navController: NavController,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val studentExamList: List<UserDto.Exam>,
    private val calendarViewModel: CalendarViewModel,
    private val isConnected: Boolean,
    private val pelroRexHomeViewmodel: PelroRexHomeViewmodel,
    private val subjectRepository: SubjectRepository,
    private val selectedExamId: Ref.LongRef,
    private val context: Activity,
    private val whichBottomSheet: MutableState<Int>,
    private val selectedSubject: MutableState<Subject>
) : LazyItemScaffold {

    @Composable
    override fun Content(lazyItemScope: LazyItemScope) {
        val scope = rememberCoroutineScope()
        val subjectList = pelroRexHomeState.subjects
        // A null or empty subject list renders nothing.
        if (!subjectList.isNullOrEmpty()) {
            // A null chapter flag counts as false, so a list whose flags are all null or false
            // renders nothing.
            val subjectChapterAvailable = subjectList.any { it.isChaptersAvailable ?: false }
                if (subjectChapterAvailable) {
                    SubjectList(
                        navController,
                        modalBottomSheetState,
                        openSheet,
                        subjectList,
                        subjects = null,
                        examListList = studentExamList,
                        onSubjectTap = { subject ->
                            if (isConnected) {
                                // Records which sheet and which subject were chosen in state
                                // shared with the caller.
                                whichBottomSheet.value = 1
                                selectedSubject.value = subject
                                // Builds the request from the user profile: a null or empty exam
                                // list sends exam id "0" instead of the shared selected id, and a
                                // missing grade sends "1"; for example, no exams and grade 7 give
                                // examId "0" and gradeId "7".
                                val eventGetBooksForSelectedSubject =
                                    PelroRexHomeEvent.GetBooksForSelectedSubject(
                                        examId = if (subjectRepository.getUserDto().exams?.isNotEmpty() == true) selectedExamId.element.toString() else "0",
                                        gradeId = subjectRepository.getUserDto().grade?.gradeId?.toString()
                                            ?: "1",
                                        subjectId = subject.subjectId.toString(),
                                        userId = pelroRexHomeViewmodel.userId.toString()
                                    )
                                pelroRexHomeViewmodel.onEvent(
                                    eventGetBooksForSelectedSubject
                                )
                            } else {
                                // Offline path: clears any stored selected book before opening the
                                // details screen.
                                DataHolder.setSelectedBook(
                                    pelroRexHomeViewmodel.sharedPreferences,
                                    null
                                )
                                // Starts the details activity with the subject, a "dashboard"
                                // origin value and an icon colour derived from the subject name.
                                context.startActivity(Intent(context, SubjectDetailsActivity::class.java)
                                    .putExtras(
                                        SubjectDetailsActivity.getExtras(
                                            subject,
                                            from = "dashboard",
                                            subjectIconColorHex(subject.subjectName?:"".uppercase(
                                                Locale.ROOT))
                                        )
                                    )
                                )
                            }
                        },
                        calendarViewModel
                    )
                }
        }


    }
}
