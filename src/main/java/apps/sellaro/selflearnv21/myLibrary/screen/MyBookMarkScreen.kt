/*
 * Shows the user's bookmarks inside a modal bottom sheet layout. The sheet lists subjects and the
 * main content is a scaffold whose top bar and body come from helper functions that return
 * composable lambdas. On each resume, the selected type strings and subject ids kept in
 * LearnAndPractiseViewModel are sent to MyLibraryViewModel as a GetBookMark event. The resulting
 * bookmark list is read back from myLibraryState when the screen recomposes. The updation flag is
 * handed to both the sheet list and the body, and a change to it makes the screen re-read the
 * subject-name list.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import kotlin.jvm.internal.Ref
import apps.sellaro.selflearnv21.myLibrary.model.BookMarkData
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryEvent
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SharedViewModel
import com.google.accompanist.insets.systemBarsPadding

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyBookMarkScreen(
    onPopBackStack: () -> Unit,
    navController: NavController,
    sharedViewModel: SharedViewModel,
    myLibraryViewModel: MyLibraryViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
    learnAndPractiseViewModel: LearnAndPractiseViewModel = hiltViewModel()
) {

    // fetching the grade of user

    val gradeData = learnAndPractiseViewModel.userData?.grade?.name?.filter { it.isDigit() }

    // updation when onResume will happen

    ComposableLifecycle { _, event ->
        when (event) {
            // Runs on every return to the foreground, including the first resume, so the bookmark
            // query always uses the latest selections stored in the view model.
            Lifecycle.Event.ON_RESUME -> {
                // A stored selection that is exactly one "[]" string counts as no selection. For
                // example, ["[]"] becomes an empty list, while any other list is passed on as it
                // is.
                val arrayList: ArrayList<String> = if (learnAndPractiseViewModel.getArray() == listOf("[]")) ArrayList() else learnAndPractiseViewModel.getArray()
                // The subject ids are cast to ArrayList<Int>, so a result of another list class
                // would throw ClassCastException here.
                val subarray = learnAndPractiseViewModel.getSubArray() as ArrayList<Int>
                myLibraryViewModel.onEvent(
                    MyLibraryEvent.GetBookMark(subarray,arrayList))
            }
            else -> {}
        }
    }

    // updation of subject bottom sheet

    val updation = remember {
        // A flag shared with the sheet list and the body. Its value is only used as a change
        // signal for the effect below.
        mutableStateOf(false)
    }

    // Read again on every composition. This is a plain local variable, not Compose state.
    var subnameData : ArrayList<String>? = learnAndPractiseViewModel.getSubNameArray()

    // The effect is keyed on the flag, so it restarts and re-reads the subject names whenever
    // either helper flips updation.
    LaunchedEffect(updation.value) {
        subnameData = learnAndPractiseViewModel.getSubNameArray()
    }

    // Holds the selected bookmark types. It is overwritten from getArray() each time the sheet
    // layout's main content composes.
    val selectedBookmarkTypesState = remember {
        mutableStateOf(arrayListOf<String>())
    }

    val subId = remember {
        mutableStateOf(arrayListOf<Int>())
    }

    BackHandler(false) {
        learnAndPractiseViewModel.clearData()
        learnAndPractiseViewModel.clearSubData()
        learnAndPractiseViewModel.clearSubNameData()
        onPopBackStack()
    }

    Log.d("subjectIdHai", subId.value.toString())





    // bottom sheet state and coroutine scope

    val homeState = homeViewModel
    // The subject list for the sheet is read from the home view model's shared preferences through
    // DataHolder on each composition.
    val subjectNameList = DataHolder.getSubjectList(homeState.sharedPreferences)

    // This scope and the sheet state are handed to both the sheet list and the body.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden. With half-expansion skipped, it moves only between hidden and fully
    // expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )


    // Reading .value ties this composable to the view model's state, so a new state object
    // triggers recomposition. If getBookMark or its data is null, an empty list is passed to the
    // body.
    val myLibraryState = myLibraryViewModel.myLibraryState.value
    val bookMarkData = myLibraryState.getBookMark?.data

    // Sheet gestures are disabled, so the sheet only opens or closes through its state, not by
    // dragging.
    ModalBottomSheetLayout(
        modifier = Modifier,
        sheetContent = {
            Column(
                Modifier
                    .wrapContentSize()
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Subjects",
                    modifier = Modifier.padding(
                        start = 16.dp, end = 16.dp, top = 16.dp, bottom = 16.dp
                    ),
                    color = Color(0xFF4E4B66),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                    fontFamily = appFontFamily
                )

                // SubjectListContent returns a LazyListScope lambda, which is used directly as the
                // list's content.
                LazyColumn(
                    content = SubjectListContent(
                        subjectNameList,
                        learnAndPractiseViewModel,
                        coroutineScope,
                        bottomSheetState,
                        myLibraryViewModel,
                        updation
                    ),
                )
            }
        },

        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        ),
        sheetState = bottomSheetState,
        sheetGesturesEnabled = false
    ) {

        // Assigning state during composition keeps the body's selection in step with the view
        // model each time this content recomposes.
        selectedBookmarkTypesState.value = learnAndPractiseViewModel.getArray()

        // scaffold

        Scaffold(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize(),
            topBar = { BookmarkTopBarContent(learnAndPractiseViewModel) { onPopBackStack.invoke() }() },
            content = {
                BookMarkScreenContent(
                    Ref.ObjectRef<ArrayList<String>>().also { ref -> ref.element = subnameData ?: arrayListOf() },
                    gradeData,
                    coroutineScope,
                    bottomSheetState,
                    selectedBookmarkTypesState,
                    learnAndPractiseViewModel,
                    myLibraryViewModel,
                    updation,
                    Ref.ObjectRef<ArrayList<BookMarkData>>().also { ref -> ref.element = bookMarkData ?: arrayListOf() },
                    navController
                )(it)
            }
        )
    }
}
