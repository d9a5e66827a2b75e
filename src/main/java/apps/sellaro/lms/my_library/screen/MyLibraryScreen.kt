/*
 * Shows the class library as a list of the student's notes under a collapsing toolbar, with a
 * bottom sheet for choosing subjects and a date. On each recomposition the screen reads
 * libraryViewModel.libraryState and picks one body: a spinner while loading, a "No data found"
 * block when the list is empty, or one row per item. The sheet's subject chips write their
 * selection back through setSpecialtySelectedAtIndex. Picking a date builds GetLibraryWithFilters
 * from the currently selected subject names and then hides the sheet. NoteCard and VideoCard both
 * draw through the private LibraryCard row.
 */
package apps.sellaro.lms.my_library.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.liveClasses.rewatch.presentation.Video
import apps.sellaro.lms.my_library.presentation.LibraryEvent
import apps.sellaro.lms.my_library.presentation.LibraryViewModel
import apps.sellaro.lms.my_library.presentation.NoDataFound
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import io.github.taltevio.composecalendar.header.MonthState
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import java.time.LocalDate
import java.time.YearMonth

/**
 * The class library (/myLibrary): the notes (presentations, videos, documents) of the student's
 * classes under a collapsing header. The date header's "Filters" opens a sheet that picks the
 * subjects and the day; the list then reloads for them (LibraryEvent.GetLibraryWithFilters).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyLibraryScreen(
    navController: NavController,
    libraryViewModel: LibraryViewModel = hiltViewModel()
) {
    // Read once here so the event collector below can pass it to handleLibraryEvent.
    val context = LocalContext.current
    // A scope tied to this composition. It runs the sheet's suspending hide() from click
    // callbacks, which are not coroutines themselves.
    val scope = rememberCoroutineScope()
    val state = rememberCollapsingToolbarScaffoldState()
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // The date picked in the sheet, starting at today and kept across recompositions by remember.
    // It is handed to the calendar as its starting date.
    var dateState by remember { mutableStateOf(LocalDate.now()) }
    // Remembered without a key, so later changes to dateState do not rebuild it. After creation,
    // the shown month moves only through the calendar's own arrows.
    val monthState = remember { MonthState(YearMonth.of(dateState.year, dateState.month)) }
    // Reading .value subscribes this composable to the view model's state, so each new library
    // result recomposes the list.
    val libraryState = libraryViewModel.libraryState.value

    // The key is a constant, so the collector starts once when the screen enters composition and
    // is cancelled when it leaves. Every event from eventFlow goes to handleLibraryEvent together
    // with the context.
    LaunchedEffect(true) {
        libraryViewModel.eventFlow.collect { handleLibraryEvent(it, context) }
    }

    // The sheet content is declared first and the scaffold is the layout's body. When
    // modalBottomSheetState is shown, the sheet slides over the scaffold behind a half-transparent
    // scrim.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Subject filter: index 0 is "Select All" (LibraryViewModel.setSpecialtySelectedAtIndex).
                LazyRow(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Chips follow the order of subjectList. A tap passes the inverse of the
                    // chip's current selection, so a selected chip is cleared and an unselected
                    // one is set; index 0 is handled as "Select All" by the view model.
                    itemsIndexed(libraryViewModel.subjectList) { index, subject ->
                        val selected = subject.isSelected == true
                        // Both the border and the text turn green when the subject is selected and
                        // stay grey otherwise.
                        Text(
                            text = subject.subjectName ?: "",
                            modifier = Modifier
                                .border(
                                    1.dp,
                                    if (selected) Color(0xFF0C9968) else Color(0xFFD9DBE9),
                                    RoundedCornerShape(16.dp)
                                )
                                .clickable {
                                    libraryViewModel.setSpecialtySelectedAtIndex(index, !selected)
                                }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            color = if (selected) Color(0xFF0C9968) else Color(0xFF556575),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        )
                    }
                }
                // The first callback applies a picked date. The second, from the header's back
                // icon, only hides the sheet. "Today" resets dateState to the current date without
                // sending a request. Days of adjacent months are hidden (false).
                SelectableCalendarSample(
                    dateState,
                    monthState,
                    { date ->
                        dateState = date
                        // Only the names of selected subjects are sent, and a subject without a
                        // name is sent as an empty string. If no chip is selected, the list is
                        // empty.
                        val subjects = ArrayList(
                            libraryViewModel.subjectList
                                .filter { it.isSelected == true }
                                .map { it.subjectName ?: "" }
                        )
                        // Day and month are sent as unpadded strings, e.g. day 5 of the third
                        // month gives "5" and "3", not "05" and "03". The year and admNo are
                        // converted with toString as well.
                        libraryViewModel.onEvent(
                            LibraryEvent.GetLibraryWithFilters(
                                subjects,
                                date.dayOfMonth.toString(),
                                date.monthValue.toString(),
                                date.year.toString(),
                                libraryViewModel.admNo.toString()
                            )
                        )
                        // hide() is a suspending animation, hence the launch. The request above is
                        // sent first, so the reload starts while the sheet is still closing.
                        scope.launch { modalBottomSheetState.hide() }
                    },
                    { scope.launch { modalBottomSheetState.hide() } },
                    TodayAction { dateState = LocalDate.now() },
                    false
                )
            }
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        scrimColor = Color(0x80000000)
    ) {
        // With ExitUntilCollapsed, the toolbar collapses as the list scrolls up and expands again
        // only once the list is back at its top. The toolbar's back action pops the navigation
        // back stack.
        CollapsingToolbarScaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            state = state,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbar = { MyLibraryToolbarContent(state) { navController.popBackStack() }(this) }
        ) {
            // A missing library or a missing data list is treated as empty, which sends the list
            // into the no-data branch below.
            val items = libraryState.library?.data ?: arrayListOf()
            val content = ItemsIndexedContent(items, context)
            // Once a filter has been applied, the header text is the view model's searchDate.
            // Until then it is today's date as formatted by DateLabelFormatter.
            val header = ClassRecordingHeader(
                if (libraryViewModel.isFilterApplied) libraryViewModel.searchDate
                else DateLabelFormatter(LocalDate.now()).toString(),
                modalBottomSheetState
            )
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The date header row is added only while isFilterButtonVisible is true; otherwise
                // the list starts directly with its content.
                if (libraryViewModel.isFilterButtonVisible.value) {
                    item {
                        val itemScope = this
                        // The header is invoked as an extension on this item's scope, so the
                        // receiver is captured into itemScope first.
                        with(header) { itemScope.invoke() }
                    }
                }
                // Loading takes priority over old items: while isLoading is true, only the spinner
                // shows, even if items still hold the previous result.
                if (libraryState.isLoading) {
                    item { CenterCircularProgressIndicator() }
                } else if (items.isEmpty()) {
                    item {
                        // The empty-state block also receives the sheet state, alongside its two
                        // messages and horizontal padding.
                        NoDataFound(
                            "No data found",
                            "No notes or recordings for this date",
                            Modifier.padding(horizontal = 16.dp),
                            modalBottomSheetState
                        )
                    }
                } else {
                    // The lambda keys each row by its dataId and falls back to the row's index
                    // when dataId is null. This lets Compose keep a row's state when the list
                    // changes around it.
                    items(
                        items.size,
                        key = ItemsIndexedKey({ index, item -> item.dataId ?: index }, items),
                        contentType = ItemsIndexedContentType(items)
                    ) { index ->
                        content(this, index)
                    }
                }
            }
        }
    }
}

/**
 * The date a library list is shown for, with the "Filters" button that opens the filter sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Header(date: String, modalBottomSheetState: ModalBottomSheetState) {
    // This scope lets the Filters button start its sheet call in a coroutine from the click.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = date,
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        // The click launches ShowLibraryFilterNullSheet with this header's sheet state.
        TextButton(
            onClick = { scope.launch { ShowLibraryFilterNullSheet(modalBottomSheetState) } },
            content = ComposableSingletonsMyLibraryScreenKt.filterButtonLabel
        )
    }
}

/**
 * One note of a class: its kind's icon, name, subject, size (and a video's duration) and time;
 * tapping opens it.
 */
@Composable
fun NoteCard(
    title: String,
    subject: String,
    size: String,
    duration: String? = null,
    date: String,
    imageResource: Int,
    onClick: () -> Unit = CardsAction()
) {
    // All arguments pass straight to LibraryCard. When no onClick is given, the default comes from
    // CardsAction().
    LibraryCard(title, subject, size, duration, date, imageResource, onClick)
}

/**
 * One class recording: its icon, class name, subject, size, duration and start time; tapping plays
 * it.
 */
@Composable
fun VideoCard(
    heading: String,
    description: String,
    size: String,
    time: String,
    date: String?,
    image: Int,
    onCardClick: () -> Unit,
    video: Video
) {
    // The time argument fills LibraryCard's duration slot, so it joins the detail line after the
    // size. A null date is shown as empty text.
    LibraryCard(heading, description, size, time, date ?: "", image, onCardClick)
}

/**
 * The row shared by both card kinds: an icon, a title with a detail line beneath it, and the date
 * at the end.
 */
@Composable
private fun LibraryCard(
    title: String,
    subject: String,
    size: String,
    duration: String?,
    date: String,
    imageResource: Int,
    onClick: () -> Unit
) {
    // Modifier order matters here. The outer padding comes before the border, so the border sits
    // inset from the screen edges. Clickable comes after the border, so the whole bordered area
    // responds to taps. The last padding spaces the content inside the border.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .fillMaxWidth()
            .border(1.dp, Color(0xFFD9DBE9), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title doubles as the image's content description.
        Image(
            painter = painterResource(id = imageResource),
            contentDescription = title,
            modifier = Modifier.size(32.dp)
        )
        // weight(1f) gives the text column all the width left over after the icon and the date.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = Color(0xFF263643),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            // listOfNotNull drops only a null duration, while empty strings are still joined.
            // Example: "Maths", "2 MB" and null give "Maths  |  2 MB".
            Text(
                text = listOfNotNull(subject, size, duration).joinToString("  |  "),
                color = Color(0xFF556575),
                fontSize = 12.sp,
                fontFamily = appFontFamily
            )
        }
        Text(
            text = date,
            color = Color(0xFF556575),
            fontSize = 12.sp,
            fontFamily = appFontFamily
        )
    }
}
