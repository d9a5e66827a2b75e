/*
 * Builds the login screen and connects it to LoginViewModel. Password and admission-number state
 * are read from the view model and handed, with a local password-visibility flag, to
 * LoginScreenContent. Two coroutines collect the view model's event flow: one runs navigation
 * handling and shows a Toast for snackbar events, the other opens or closes a modal bottom sheet
 * and sets four local error flags. Those flags decide both the text inside the sheet and what its
 * Okay button does. The Scaffold supplies a top bar whose back icon calls onPopBackStack.
 */
package apps.sellaro.lms.auth.presentation.login

import android.widget.Toast
import androidx.compose.ui.res.stringResource
import apps.sellaro.lms.R
import apps.sellaro.lms.core.presentation.util.UiEvent
import apps.sellaro.lms.core.presentation.util.asString
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * navController and onNavigateHome go only to the event handler, and onNavigate only to the
 * content. The empty default lambdas make a click or event do nothing when a caller leaves them
 * out. The view model comes from Hilt unless one is passed in.
 */
@OptIn(ExperimentalComposeUiApi::class)
@ExperimentalMaterialApi
@Composable
fun LoginScreen(
    navController: NavController,
    onPopBackStack: () -> Unit = {},
    onNavigate: (String) -> Unit = {},
    onNavigateHome: (String) -> Unit = {},
    loginViewModel: LoginViewModel = hiltViewModel(),

    ) {
    // Reading .value here subscribes this composable, so it recomposes whenever the view model
    // replaces either state.
    val passwordState = loginViewModel.passwordState.value
    val admissionNumberState = loginViewModel.admissionNumberState.value

    // It is kept with remember rather than rememberSaveable, so it survives recomposition but is
    // reset to hidden after a configuration change.
    val passwordVisibility = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // These four flags start false, so the sheet text is empty until handleLoginSheetEvent sets
    // one of them. The holders themselves are passed to that handler so it can write to them
    // directly.
    val isEmptyExam = remember {
        mutableStateOf(false)
    }
    val isValidGrade = remember {
        mutableStateOf(false)
    }
    val isEmptyGrade = remember {
        mutableStateOf(false)
    }
    val isEmptySubTenant = remember {
        mutableStateOf(false)
    }

    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current

    val scaffoldState = rememberScaffoldState()

    // The sheet starts hidden and is only shown or hidden by events or by the Okay button.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )

    // The true key starts this collector once, when the screen enters composition, and cancels it
    // when the screen leaves. Because of collectLatest, a new event cancels any unfinished
    // handling of the previous one.
    LaunchedEffect(true) {
        loginViewModel.eventFlow.collectLatest { event ->
            handleLoginScreenEvent(event, navController, onNavigateHome, loginViewModel, context)
            // The Toast runs after handleLoginScreenEvent returns. It resolves the event's UiText
            // against the Android context, so the message can come from a string resource or from
            // plain text.
            if (event is UiEvent.ShowSnackbar) {
                Toast.makeText(context, event.uiText.asString(context), Toast.LENGTH_LONG).show()
            }
        }
    }

    // Hides the bottom sheet and flags the matching error, or shows the sheet on a message event
    LaunchedEffect(true) {
        // This collector runs at the same time as the one above and reads the same flow, but it
        // touches only the sheet state and the error flags.
        loginViewModel.eventFlow.collectLatest { event ->
            handleLoginSheetEvent(
                event, modalBottomSheetState, isValidGrade, isEmptyGrade, isEmptyExam, isEmptySubTenant
            )
        }
    }






    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(title = {
                Text(
                    text = stringResource(R.string.login),
                    style = MaterialTheme.typography.overline,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Start
                )
            }, navigationIcon = {
                IconButton(
                    onClick = {
                        onPopBackStack.invoke()
                    }
                ) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
                }
            }, backgroundColor = Color.White, elevation = 0.dp)
        }
    ) {
        // Only the top corners are rounded, so the sheet looks attached to the bottom edge when it
        // slides up.
        val shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
        ModalBottomSheetLayout(
            sheetContent = {
                Box(
                    Modifier
                        .padding(16.dp)
                        .fillMaxSize(), contentAlignment = Center
                ) {
                    Column(
                        Modifier
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Each flag that is true adds its own phrase, in the order shown. For
                        // example, if isEmptyExam and isEmptyGrade are both true, the text is "
                        // Exam not found  Grade wasn't found". With maxLines = 2, longer
                        // combinations are cut off.
                        Text(
                            text = buildAnnotatedString {
                                if (isEmptyExam.value) {
                                    append(" Exam not found ")
                                }
                                if (isEmptyGrade.value) {
                                    append(" Grade wasn't found")
                                }
                                if (isValidGrade.value) {
                                    append(" Invalid ")
                                }
                                if (isEmptySubTenant.value) {
                                    append(" Sub-Tenant not found")
                                }
                            },
                            modifier = Modifier.padding(8.dp), textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = Color.Gray,
                                fontWeight = FontWeight.Light
                            ),maxLines = 2
                        )

                        // when takes only the first true flag, checked in the order exam, valid
                        // grade, empty grade, sub-tenant. The sub-tenant branch therefore runs
                        // only when the other three flags are all false.
                        Button(onClick = {
                            when {
                                isEmptyExam.value -> {

                                }
                                isValidGrade.value -> {

                                }
                                isEmptyGrade.value -> {}
                                isEmptySubTenant.value -> {
                                    // hide() is a suspend function that animates the sheet, so it
                                    // is launched in the scope tied to this composable. The flag
                                    // below is cleared right away, without waiting for the
                                    // animation to finish.
                                    coroutineScope.launch {
                                        modalBottomSheetState.hide()

                                    }
                                    isEmptySubTenant.value = false
                                }
                            }
                        }) {
                            Text(text = "Okay")
                        }
                    }
                }
            },
            sheetState = modalBottomSheetState,
            sheetShape = shape,
            scrimColor = Color(0xFF80000000)
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                // passwordVisibility is passed as a MutableState so the content can toggle it. The
                // keyboard controller may be null on some platforms, so the content has to allow
                // for that.
                LoginScreenContent(
                    passwordVisibility = passwordVisibility,
                    passwordState = passwordState,
                    loginViewModel = loginViewModel,
                    keyboardController = keyboardController,
                    context = context,
                    onNavigate = onNavigate
                )
            }
        }
    }
}
