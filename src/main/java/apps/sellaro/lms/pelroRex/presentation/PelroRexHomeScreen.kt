/*
 * Builds the self-learn home: a backdrop whose front layer shows the home content, wrapped in one
 * modal sheet that shows either a subject's books or the exam list. PelroRexHomeScreen holds the
 * screen's shared state and passes it down to the front layer, the sheets and the event handler.
 * That state is the sheet choice, the selected subject, the profile image id and the selected exam
 * id. Effects drive the loading: collectors for the view models' event flows, and a load of
 * subjects, videos and playlists keyed on the exam and on connectivity. A lifecycle observer also
 * refreshes state on each resume. BooksListBottomSheet and ExamListBottomSheet only lay out rows
 * built by their item-content classes.
 */
package apps.sellaro.lms.pelroRex.presentation

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.util.subjectIconColorHex
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.ui.viewmodels.PaymentStatusEvent
import com.pelrorex.model.repository.SubjectRepository
import com.pelrorex.ui.subjects.model.Subject
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import kotlin.jvm.internal.Ref

/**
 * The playlist type that the home playlists are asked for: the recommended videos' type id in the
 * self-learn home order (OrderRepositoryImpKt).
 */
internal const val RECOMMENDED_PLAYLIST_TYPE_ID = 6

/**
 * The v1 self-learn home (/pelroRexHomeScreen): a backdrop whose front layer lists the subjects,
 * continue-learning videos, playlists and games (PelroRexHomeBackdropContent), over one modal sheet
 * that shows either the chosen subject's books or the exam list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PelroRexHomeScreen(
    navController: NavController,
    openDrawer: () -> Unit,
    openSheet: (BottomSheetScreen) -> Unit,
    pelroRexHomeViewmodel: PelroRexHomeViewmodel = hiltViewModel(),
    calendarViewModel: CalendarViewModel = hiltViewModel(),
    scheduleViewModel: ScheduleViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // The cast needs the composition's context to be an Activity itself; any other context throws
    // ClassCastException here.
    val context = LocalContext.current as Activity
    // Collected as Compose state, so a connectivity change recomposes the screen and, as a key of
    // the loading effect, starts a fresh load with the new flag.
    val isConnected: Boolean =
        pelroRexHomeViewmodel.internetConnectivityMonitor.isConnected.collectAsState().value
    val pelroRexHomeState = pelroRexHomeViewmodel.pelroRexState.value
    // The pelrorex repository lives in the Koin graph that ILApplication starts.
    val subjectRepository = remember {
        KoinJavaComponent.get<SubjectRepository>(SubjectRepository::class.java)
    }
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // The front layer's corner radius and elevation further down follow isRevealed, so concealing
    // the backdrop flattens the layer.
    val backdropScaffoldState = rememberBackdropScaffoldState(initialValue = BackdropValue.Revealed)
    // Starts on the exam list. Only the value 1 makes the sheet show books, so any other value
    // falls through to the exam list.
    val whichBottomSheet = remember { mutableStateOf(EXAM_LIST_BOTTOM_SHEET) }
    val selectedSubject = remember { mutableStateOf(Subject()) }
    // -1 stands for no image and matches the fallback used when the preference is read on resume.
    val selectedProfileImageId = remember { mutableStateOf(-1) }
    // A plain mutable holder, not Compose state: writing it never recomposes anything. It is
    // shared by reference with the front layer, which sees the value written below.
    val selectedExamId = remember { Ref.LongRef() }
    val scope = rememberCoroutineScope()

    // The exam marked selected in the local list; 0 until the list is read.
    val selectedExam = pelroRexHomeState.examList?.firstOrNull { it.isSelected }
    // Written on each recomposition before the loading effect reads it as a key, so a new
    // selection restarts that effect. With no list or no selected exam the id is 0, sent on as
    // "0".
    selectedExamId.element = selectedExam?.examId ?: 0L

    // The key never changes, so this runs once per entry into composition and is cancelled on
    // leaving.
    LaunchedEffect(true) {
        // collect suspends while the flow runs, so each flow needs its own effect; a second
        // collect in one block would wait behind the first.
        pelroRexHomeViewmodel.eventFlow.collect(PelroRexHomeUiEventCollector)
    }
    LaunchedEffect(true) {
        calendarViewModel.eventFlow.collect(PaymentStatusCollector(context, navController))
    }
    LaunchedEffect(true) {
        pelroRexHomeViewmodel.bottomSheetEventFlow.collect { event ->
            handleBottomSheetEvent(event, modalBottomSheetState, context, selectedSubject)
        }
    }
    // Loads the subjects, videos and playlists for the selected exam once the exam list is read,
    // and again whenever the selection or the connection changes.
    LaunchedEffect(pelroRexHomeState.examList != null, selectedExamId.element, isConnected) {
        // The effect also runs once while the list is null; this guard skips that run, and the key
        // flipping to true starts the real load. Example: exam 12 selected, online → three
        // requests with examId "12".
        if (pelroRexHomeState.examList != null) {
            val userId = pelroRexHomeViewmodel.userId.toString()
            val examId = selectedExamId.element.toString()
            // Falls back to "1" when the stored user has no grade.
            val gradeId = subjectRepository.getUserDto().grade?.gradeId?.toString() ?: "1"
            pelroRexHomeViewmodel.onEvent(
                PelroRexHomeEvent.GetSubjectsPerExamEvent(
                    userId, examId, gradeId, subjectRepository, isConnected
                )
            )
            pelroRexHomeViewmodel.onEvent(
                PelroRexHomeEvent.GetContinueLearnVideos(userId, examId, gradeId, isConnected)
            )
            pelroRexHomeViewmodel.onEvent(
                PelroRexHomeEvent.GetPlaylistsVideos(
                    examId, RECOMMENDED_PLAYLIST_TYPE_ID, userId, gradeId, isConnected
                )
            )
        }
    }
    // The observer is built once per lifecycle owner, so it reads connectivity through this holder
    // to get the value current at each resume, not the one captured at creation.
    val latestIsConnected = rememberUpdatedState(isConnected)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Reread on each resume, so an image chosen elsewhere shows on return; -1 when
                // nothing is stored.
                selectedProfileImageId.value =
                    scheduleViewModel.sharedPreferences.getInt("selected_profile_image_id", -1)
                pelroRexHomeViewmodel.getPelroRexState()
                pelroRexHomeViewmodel.onEvent(PelroRexHomeEvent.IsTestIsOngoing(latestIsConnected.value))
                // Its result arrives through calendarViewModel.eventFlow, handled by the
                // PaymentStatusCollector started above.
                calendarViewModel.onEvent(PaymentStatusEvent.ValidateToken)
            }
        }
        // A newly added observer is brought up to the current lifecycle state, so if the owner is
        // already resumed the ON_RESUME work runs at once too.
        lifecycleOwner.lifecycle.addObserver(observer)
        // As the last expression, its result is this effect's DisposableEffectResult, run when the
        // owner changes or the screen leaves composition.
        ObserverDisposableEffect(lifecycleOwner, observer)
    }

    ModalBottomSheetLayout(
        sheetContent = {
            if (whichBottomSheet.value == 1) {
                BooksListBottomSheet(
                    pelroRexHomeState,
                    pelroRexHomeViewmodel,
                    selectedSubject.value,
                    scope,
                    modalBottomSheetState
                )
            } else {
                ExamListBottomSheet(pelroRexHomeState, pelroRexHomeViewmodel, scope, modalBottomSheetState)
            }
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        scrimColor = Color(0x80000000)
    ) {
        // While revealed the front layer gets 16 dp top corners and 8 dp elevation; when concealed
        // it is square and flat.
        BackdropScaffold(
            appBar = {
                TopAppBar(
                    title = { PelroRexUserName(pelroRexHomeViewmodel) },
                    navigationIcon = {
                        Icon(
                            imageVector = Icons.Filled.Menu,
                            contentDescription = "Menu Icon ",
                            modifier = Modifier
                                .clickable(onClick = OpenDrawerAction(openDrawer))
                                .size(24.dp)
                        )
                    },
                    backgroundColor = Color(0xFFF6FFFC),
                    elevation = 0.dp
                )
            },
            backLayerContent = {},
            frontLayerContent = {
                PelroRexHomeBackdropContent(
                    backdropScaffoldState,
                    pelroRexHomeState,
                    pelroRexHomeViewmodel,
                    modalBottomSheetState,
                    whichBottomSheet,
                    navController,
                    openSheet,
                    pelroRexHomeState.examList ?: emptyList(),
                    calendarViewModel,
                    isConnected,
                    subjectRepository,
                    selectedExamId,
                    context,
                    selectedSubject,
                    scheduleViewModel,
                    selectedProfileImageId
                )
            },
            scaffoldState = backdropScaffoldState,
            backLayerBackgroundColor = Color(0xFFF6FFFC),
            frontLayerShape = RoundedCornerShape(
                topStart = if (backdropScaffoldState.isRevealed) 16.dp else 0.dp,
                topEnd = if (backdropScaffoldState.isRevealed) 16.dp else 0.dp
            ),
            frontLayerElevation = if (backdropScaffoldState.isRevealed) 8.dp else 0.dp,
            frontLayerScrimColor = Color.Unspecified
        )
    }
}

/**
 * The chosen subject's books; a tap stores the book, opens the subject and hides the sheet
 * (PelroRexHomeScreenKtBooksListBottomSheet1121ItemsDefault4).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BooksListBottomSheet(
    pelroRexHomeState: PelroRexHomeState,
    viewmodel: PelroRexHomeViewmodel,
    subject: Subject,
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    val context = LocalContext.current
    // Any missing level of the response gives an empty list and so an empty sheet.
    val books = pelroRexHomeState.booksResponse?.booksData?.books ?: arrayListOf()
    val interactionSource = remember { MutableInteractionSource() }
    // Rebuilt on each recomposition from the current books and subject. The Color's packed value
    // is passed, not the Color itself.
    val rowContent = PelroRexHomeScreenKtBooksListBottomSheet1121ItemsDefault4(
        books,
        interactionSource,
        Color(0xFF0C9968).value,
        viewmodel,
        context,
        subject,
        subjectIconColorHex(subject.subjectName ?: "".uppercase()),
        scope,
        state
    )
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each row is drawn by calling rowContent with the item scope and the row's index into
        // books.
        items(books.size) { index -> rowContent(this, index) }
    }
}

/** The student's exams; a tap selects the exam and hides the sheet (ExamListItemContent). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ExamListBottomSheet(
    pelroRexHomeState: PelroRexHomeState,
    viewmodel: PelroRexHomeViewmodel,
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    // While the exams are unread the list is empty and the sheet shows no rows.
    val exams = pelroRexHomeState.examList ?: emptyList()
    val rowContent = ExamListItemContent(exams, viewmodel, scope, state)
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(exams.size) { index -> rowContent(this, index) }
    }
}
