/*
 * Shows the end-of-practice screen for past year questions, with a bottom sheet for choosing to
 * revisit them. PYQEndScreen owns the sheet state and the checkbox flag, and it wires every
 * callback. System back, the back arrow and the practice-more action all call popBackStack with
 * the learn-practice-revise route and false. The "Revisit Questions" text opens the sheet. In the
 * sheet, toggling the checkbox writes both the local flag and
 * state.switchPreviouslyMarkedAnswerFun, and Submit runs the action built by
 * PYQEndBackToPyqAction; hiding the sheet, however it happens, resets the state flag to false.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Button
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen.BottomTexts
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.CheckBoxUtil
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.onClick
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty0

/**
 * Hosts the page and keeps the checkbox shown in the sheet in step with the flag held by state.
 * chapterName is a property reference that is only read here, never written.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PYQEndScreen(
    popBackStack: (route: String, backToStackNeeded: Boolean) -> Unit,
    onEvent: (PreviousQuestionsEvents) -> Unit,
    state: PreviousQuestionsState,
    chapterName: KProperty0<MutableState<String>>
) {
    val systemUiController = rememberSystemUiController()
    val coroutineScope = rememberCoroutineScope()
    // SideEffect runs after every successful recomposition, so the bars are recolored each time.
    // They take the page's dark background with light icons (darkIcons false), and the identity
    // transform leaves the color unchanged.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color(0xFF4E4B66), darkIcons = false,
            isNavigationBarContrastEnforced = false,
            transformColorForLightContent = { it }
        )
    }
    // Overrides system back while this screen is composed, so back goes to the same route as the
    // arrow rather than to the previous back stack entry.
    BackHandler(enabled = true){
        popBackStack(Screen.LearnPracticeAnReviseScreen.route, false)
    }
    // With skipHalfExpanded true, show() goes straight to fully expanded, so the sheet rests only
    // at Hidden or Expanded.
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Relaunches whenever the sheet's settled value changes. It also runs once on first
    // composition, when the value is already Hidden, so the state flag starts false on entering
    // the screen.
    LaunchedEffect(key1 = modalBottomSheetState.currentValue) {
        //this will be called when bottomsheet will be collapsed
        if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            state.switchPreviouslyMarkedAnswerFun( false)
        }
    }

    // Kept across recompositions by remember, but it is not cleared when the sheet hides. For
    // example, check the box and then swipe the sheet away: the effect above sets the state flag
    // to false while isChecked stays true. revisitQuestions therefore sets it false before each
    // show, so a reopened sheet starts unchecked and matches the flag.
    var isChecked by remember { mutableStateOf(false) } // bottomsheet checkbox state


    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    // The body is this layout's content and is drawn under the sheet. onCancel only hides the
    // sheet, and that hide is what triggers the flag reset in the effect above.
    ModalBottomSheetLayout(
        sheetContent = {
            PYQBottomSheet(
                onCancel = { coroutineScope.launch { modalBottomSheetState.hide() } },
                submit = { PYQEndBackToPyqAction(onEvent, state, popBackStack)() },
                isChecked = isChecked,
                isCheckedFun = {
                    isChecked = it
                    state.switchPreviouslyMarkedAnswerFun(it)
                },
                state = state
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = shape
    ) {
        // popBackStack and practiceMoreButton receive identical lambdas, so both lead to the same
        // route with false.
        PYQEndBodyScreen(
            popBackStack= { popBackStack(Screen.LearnPracticeAnReviseScreen.route, false) },
            practiceMoreButton= { popBackStack(Screen.LearnPracticeAnReviseScreen.route, false) },
            revisitQuestions = {
                isChecked = false
                coroutineScope.launch { modalBottomSheetState.show() }
            },
            chapterName = chapterName
        )
    }
}


/**
 * While state.isLoading is true it draws a fixed 200dp white box with a looping loader instead of
 * the options. Cancel and Submit are therefore absent and cannot be tapped until loading ends.
 */
@Composable
fun PYQBottomSheet(
    onCancel: () -> Unit,
    submit: () -> Unit,
    isChecked: Boolean,
    isCheckedFun: (Boolean) -> Unit,
    state: PreviousQuestionsState
) {
    Column(
        modifier = Modifier
    ) {
        if(!state.isLoading){
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )
                    .padding(
                        horizontal = 16.dp,
                        vertical = 24.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.Start
            ) {
                ReportErrorOptions(
                    isChecked = isChecked,
                    isCheckedFun = isCheckedFun
                )

                BottomOfErrorReport(onCancel, submit)
            }
        }
        else{
            Column(
                modifier = Modifier
                    .size(200.dp)
                    .background(color = Color.White),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Int.MAX_VALUE iterations keep the animation repeating for as long as the box is
                // shown.
                Loader(
                    res = R.raw.ic_circular_loading,
                    size = 120.dp,
                    iterations = Int.MAX_VALUE
                )
            }
        }
    }
}

/**
 * Stateless: it displays isChecked and forwards each toggle to isCheckedFun without changing
 * anything itself. The box changes only when the caller feeds the new value back in.
 */
@Composable
private fun ReportErrorOptions(
    isChecked: Boolean,
    isCheckedFun: (Boolean) -> Unit
) {
    // The 15dp + 5dp sum gives a 20dp gap between the heading and the checkbox row.
    Column(
        verticalArrangement = Arrangement.spacedBy(15.dp + 5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Revisit Questions",
            color = Color(0xFF4E4B66),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 24.sp
        )
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CheckBoxUtil(
                modifier = Modifier.size(24.dp),
                checked = isChecked,
                onCheckedChange = isCheckedFun,
                colors = CheckboxDefaults.colors(
                    checkedColor = Color(0xFF3C8DCB),
                    uncheckedColor = Color(0xFF6E7191)
                ),
            )
            Text(
                text = "Show previously marked answers",
                color = Color(0xFF4E4B66),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 18.sp
            )

        }
    }
}

/**
 * Places Cancel and Submit side by side. Both have weight 1f, so each takes half of the row's
 * width.
 */
@Composable
private fun BottomOfErrorReport(
    onCancel: () -> Unit,
    submit: () -> Unit
) {
    Row(
        modifier = Modifier
            .height(56.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // At 46dp, Cancel is centered vertically in the 56dp row, leaving 5dp above and below,
        // while Submit fills the full height.
        Button(
            onClick = onCancel,
            modifier = Modifier
                .height(46.dp)
                .weight(1f),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White
            )
        ) {
            Text(text = "Cancel")
        }
        Button(
            onClick = submit,
            modifier = Modifier
                .height(56.dp)
                .weight(1f),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF3C8DCB)
            )
        ) {
            Text(text = "Submit")
        }
    }
}

/**
 * Draws the dark full-screen page with a white rounded card that holds the title, animation,
 * message, practice-more texts and revisit link. The card's children are placed by
 * ConstraintLayout rather than stacked in a column.
 */
@Composable
fun PYQEndBodyScreen(
    popBackStack: () -> Unit,
    practiceMoreButton: () -> Unit,
    revisitQuestions: () -> Unit,
    chapterName: KProperty0<MutableState<String>>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF4E4B66))
            .navigationBarsPadding()
            .statusBarsPadding()
    ) {
        PYQEndScreenTopAppBar(
            modifier = Modifier,
            onPopBackStack = popBackStack,
            topBarTitle = "Exercise"
        )
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 40.dp)
                .clip(RoundedCornerShape(16.dp))
                .fillMaxSize()
                .background(Color.White)
        ) {
            // createRefs returns the five references that the constrainAs blocks below use; each
            // child takes a different one.
            val (title, loader, content, bottomTexts, revisit) = createRefs()

            // chapterName.get() returns the current MutableState, and reading .value during
            // composition makes a later change to it recompose this text. For example, "Algebra"
            // displays as "Algebra !".
            Text(
                text = "${chapterName.get().value} !",
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                color = Color(0xFF4E4B66),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )

            Loader(
                Modifier.constrainAs(loader) {
                    top.linkTo(title.bottom)
                    // Linking both its top and its bottom centers the loader vertically in the gap
                    // between the title and bottomTexts.
                    bottom.linkTo(bottomTexts.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                R.raw.ic_above_eighty_percent,
                size = 160.dp,
                iterations = Int.MAX_VALUE
            )

            PYQEndScreenContent(
                Modifier.constrainAs(content) {
                    // Only its top is constrained, so the message sits directly under the loader
                    // whatever space remains below.
                    top.linkTo(loader.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                "Well done!",
                "You have practiced all past year questions. Now, you are one step closer to your goal"
            )

            BottomTexts(
                Modifier
                    .constrainAs(bottomTexts) {
                        // Pinned above the revisit link, so the two form a stack anchored to the
                        // card's bottom edge.
                        bottom.linkTo(revisit.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .wrapContentSize(),
                ::PYQEndBodyPracticeMoreLabel,
                practiceMoreButton
            )

            Text(
                text = "Revisit Questions",
                modifier = Modifier
                    .constrainAs(revisit) {
                        // Pinned to the card's bottom; everything else is positioned relative to
                        // it or to the title.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .onClick(
                        { revisitQuestions() }
                    ),
                color = Color(0xFF3C8DCB),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                letterSpacing = 0.025.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )


        }

    }


}


/**
 * Shows a centered title and description 4dp apart. The 16dp side padding is applied after the
 * caller's modifier, and with the default empty strings both texts are blank.
 */
@Composable
fun PYQEndScreenContent(
    modifier: Modifier = Modifier,
    title: String = "",
    description: String = ""
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = Color(0xFF4E4B66),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        Text(
            text = description,
            color = Color(0xFF6E7191),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }
}

/**
 * A top bar holding only a back arrow after a 20dp inset. The icon is 24dp with 19dp of vertical
 * padding, which gives the row a height of 62dp. Because onClick follows size, only the 24dp icon
 * area responds, and a tap invokes onPopBackStack.
 */
@Composable
fun PYQEndScreenTopAppBar(
    modifier: Modifier = Modifier,
    onPopBackStack: () -> Unit = {},
    topBarTitle:String
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(20.dp))
        ImageVector(
            modifier = Modifier
                .padding(vertical = 19.dp)
                .size(24.dp)
                .onClick({ onPopBackStack() }),
            imageVector = R.drawable.ic_light_left_arrow,
            colorFilter = ColorFilter.tint(Color(0xFFFCFCFC)),
        )
    }
}
