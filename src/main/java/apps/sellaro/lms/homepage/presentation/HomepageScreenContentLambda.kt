/*
 * Renders the top of the homepage: a search bar with rotating hints, an animated greeting, and a
 * section for today's major events. The class gets every view model, navigation handle and piece
 * of mutable UI state from its caller through the constructor. Content() reads them on each
 * composition and writes back only eventTitle and testListLoaded. The events section shows exactly
 * one of four things: a loading spinner, a prompt to turn on automatic time, a goal card or
 * empty-day message when there are no events, or a horizontal row of event cards. The sheet and
 * selection states are only passed on to the code that builds that row.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController

import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleState
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.search.presentation.SearchBar
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import apps.sellaro.selflearnv21.screens.GoalSettingCard
import apps.sellaro.selflearnv21.utils.infiniteLoopOfList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The caller owns the MutableState parameters, so every write made here, such as to eventTitle, is
 * visible to the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class HomepageScreenContentLambda(
    private val context: Context,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val unusedChangedFlags: Int,
    private val goalSettingResponse: State<IsGoalApplicableResponse>,
    private val scheduleViewModel: ScheduleViewModel,
    private val greetingVisibility: MutableState<Boolean>,
    private val assignmentsViewModel: AssignmentsViewModel,
    private val scheduleState: ScheduleState,
    private val navController: NavHostController,
    private val sliderDataViewModel: SliderDataViewModel,
    private val backdropScaffoldState: BackdropScaffoldState,
    private val scope: CoroutineScope,
    private val testListLoaded: MutableState<Boolean>,
    private val eventTitle: MutableState<String>,
    private val isTimeAutomatic: MutableState<Boolean>,
    private val goalSettingCardTriggerOnMajorCard: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val selectedLiveClassData: MutableState<ScheduleData?>,
    private val offlineTestSheet: MutableState<Boolean>,
    private val testViewModel: TestViewModel,
    private val selectedTestData: MutableState<TestScheduleResponse?>,
    private val suspiciousAttemptSheet: MutableState<Boolean>
) {
    /**
     * Builds the whole section again from the current state values on each recomposition, with no
     * caching of its own.
     */
    @Composable
    fun Content() {
        // No search hints while a goal is enabled but not yet captured
        val searchItems = if (goalSettingResponse.value.goalIsEnabled == true) {
            // goalCaptured is checked with == true, so a null value counts as not captured and
            // gives an empty list, just as false does. A null goalIsEnabled falls through to the
            // full four-hint list.
            if (goalSettingResponse.value.goalCaptured == true)
                arrayListOf(
                    "videos", "topic summaries",
                    "chapter & topics",
                    "subjects"
                )
            else arrayListOf<String>()
        } else arrayListOf("videos", "topic summaries", "chapter & topics", "subjects")
        // This guard is needed because searchItems.first() below throws on an empty list. When the
        // list is empty the whole SearchBar is left out, not just its hints.
        if (searchItems.size >= 1) {
            // The scope belongs to this conditional call site, so it is cancelled when the search
            // bar leaves the composition, and the hint flow launched in it stops too.
            val coroutineScope = rememberCoroutineScope()
            // Until the flow from infiniteLoopOfList emits, the first hint is shown. For example,
            // "videos" shows for the full list.
            val searchQuery =
                searchItems.infiniteLoopOfList(
                    coroutineScope = coroutineScope
                ).collectAsState(
                    initial = searchItems.first()
                )
            // The query is passed as a lambda that reads the State when SearchBar calls it, so
            // SearchBar always gets the current hint rather than the value from when this line
            // ran.
            SearchBar(
                context = context,
                function = { currentSearchQuery(searchQuery) },
                mSearchEventsList = searchItems,
                isFeePaid = { scheduleViewModel.isPaid() },
                openFeeRestrictionSheet = { openSheet(BottomSheetScreen.FeePaidScreen) }
            )
        }
        // The caller owns greetingVisibility. Toggling it fades and expands the greeting in, or
        // fades and shrinks it out, instead of snapping.
        AnimatedVisibility(
            visible = greetingVisibility.value,
            content = {
                Greetings(
                    assignmentsViewModel = assignmentsViewModel
                )
            },
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // The header appears only once a branch below has given eventTitle non-empty text. The
            // goal-card branch clears it, which hides the header.
            if (!eventTitle.value.isNullOrEmpty()) Text(
                text = eventTitle.value,
                modifier = Modifier.Companion.padding(start = 16.dp, bottom = 12.dp),
                color = Color(0xFF263643),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 21.sp
            )
            val majorEventsList = scheduleState.majorEventsList
            Log.d("majorEventsLoading", "${scheduleState.isMajorEventsLoading}")
            // Branches are checked in order. While events are loading the spinner wins, even if
            // automatic time is off. The time prompt comes before any events are shown.
            when {
                scheduleState.isMajorEventsLoading -> {
                    Log.d("majorEventsLoading1111", "${scheduleState.isMajorEventsLoading}")
                    // The fixed 230 dp height holds space while events load, so the content below
                    // does not jump when the cards arrive.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(230.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        CenterCircularProgressIndicator()
                    }
                }
                // Opens the system date and time settings. This composable never sets
                // isTimeAutomatic; the caller must update it for the prompt to go away.
                isTimeAutomatic.value.not() -> AutomaticTimeDisabled(
                    checkAutomaticTime = {
                        ContextCompat.startActivity(
                            context, Intent(Settings.ACTION_DATE_SETTINGS), null
                        )
                    }
                )
                else -> {
                    Log.d("majorEventsLoading2222", "${scheduleState.isMajorEventsLoading}")
                    // An empty majorEventsList picks between the goal card and the no-events
                    // message. A non-empty list goes to the card row.
                    when {
                        majorEventsList.isEmpty() -> {
                            when {
                                // When the caller's flag is set, the goal card takes the place of
                                // the no-events message for an empty day.
                                goalSettingCardTriggerOnMajorCard.value -> {
                                    eventTitle.value = ""
                                    // If userDto or its firstName is null, the card greets the
                                    // user as "Student".
                                    GoalSettingCard(
                                        navController = navController,
                                        goalSettingResponse = goalSettingResponse.value,
                                        firstName = sliderDataViewModel.userDto?.firstName
                                            ?: "Student",
                                        isFeePaid = {
                                            // As in GoalSettingItem: paid, or action type "16"
                                            // allowed.
                                            scheduleViewModel.feePaid || MetaSharedPreference.getAllowedActionsByType(
                                                "16",
                                                scheduleViewModel.userDto
                                            )
                                        },
                                        openFeeRestrictionSheet = {
                                            openSheet(BottomSheetScreen.FeePaidScreen)
                                        }
                                    )
                                }
                                else -> {
                                    Log.d(
                                        "majorEventsLoading33333",
                                        "${scheduleState.isMajorEventsLoading}"
                                    )
                                    // The title is set before the call, so NoMajorEventsForToday
                                    // gets the same text as the header above through strTitle.
                                    eventTitle.value = "NO MAJOR EVENTS FOR TODAY"
                                    NoMajorEventsForToday(
                                        backdropScaffoldState = backdropScaffoldState,
                                        scheduleViewModel = scheduleViewModel,
                                        strTitle = eventTitle.value
                                    )
                                }
                            }
                            // This launches one coroutine each time this branch enters the
                            // composition, which sets testListLoaded to false and then back to
                            // true 1000 ms later.
                            LaunchedEffect(Unit) {
                                scope.launch {
                                    testListLoaded.value = false
                                    delay(1000L)
                                    testListLoaded.value = true
                                }
                            }
                        }
                        else -> {
                            // The title is set during composition, so the header names this branch
                            // every time it is composed.
                            eventTitle.value = "MAJOR EVENTS FOR TODAY"
                            if (isTimeAutomatic.value.not()) AutomaticTimeDisabled(
                                checkAutomaticTime = {
                                    ContextCompat.startActivity(
                                        context, Intent(Settings.ACTION_DATE_SETTINGS), null
                                    )
                                }
                            )
                            else Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // LazyRowItems turns majorEventsList into the row's items. It gets
                                // the caller's own sheet and selection holders, so anything it
                                // writes, such as the chosen live class or test, reaches the
                                // caller. Padding and spacing between cards are both 12 dp.
                                LazyRow(
                                    contentPadding = PaddingValues(12.dp),
                                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                                    content = LazyRowItems(
                                        list = majorEventsList,
                                        scheduleViewModel = scheduleViewModel,
                                        modalBottomSheetState = modalBottomSheetState,
                                        eventBottomSheetTrue = eventBottomSheetTrue,
                                        testBottomSheet = testBottomSheet,
                                        selectedLiveClassData = selectedLiveClassData,
                                        offlineTestSheet = offlineTestSheet,
                                        openSheet = openSheet,
                                        navController = navController,
                                        assignmentsViewModel = assignmentsViewModel,
                                        testViewModel = testViewModel,
                                        selectedTestData = selectedTestData,
                                        suspiciousAttemptSheet = suspiciousAttemptSheet,
                                        isTimeAutomatic = isTimeAutomatic
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the State each time it is called, so repeated calls from SearchBar follow the rotating
     * hint.
     */
    private fun currentSearchQuery(searchQuery: State<String>): String = searchQuery.value
}
