/*
 * Runs a lookup of linked students by mobile number and lets the user pick one student's admission
 * ID. Typed digits go into the view model's phone number state; VERIFY stores the number and posts
 * a VerifyPhoneRequest event, and the view model answers through eventFlow, which
 * handleFindAdmissionEvent turns into showing or hiding the bottom sheet or into a toast. The
 * sheet shows a loading animation while findAdmissionState reports loading, otherwise the
 * linked-student list with a CONTINUE button that stores the chosen admission ID via setAdminID
 * and pops the back stack. One ModalBottomSheetState, created in FindAdmissionIdScreen, is passed
 * to the sheet content and the body, so both react to the same open and close calls.
 */
package apps.sellaro.lms.auth.presentation.findadmissionid

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.auth.domain.model.VerifyPhoneRequest
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.ui.theme.appFontFamily
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Entry composable: wires the view model's UI events to the sheet state, then lays the student
 * sheet over a scaffold holding the top bar and the phone-entry body.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FindAdmissionIdScreen(
    navController: NavController, onNavigate: (String) -> Unit,
    onPopBackStack: () -> Unit, model: FindAdmissionIdViewModel = hiltViewModel()
) {
    // Starts hidden, so the sheet is opened only by an OpenDrawer event from the view model, never
    // by this screen on first composition.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )
    val context = LocalContext.current
    // With a constant key the collector starts once when the screen enters composition and is
    // cancelled when it leaves; collectLatest cancels a still-running show or hide animation when
    // a newer event arrives, so the last event wins.
    LaunchedEffect(key1 = true) {
        model.eventFlow.collectLatest(handleFindAdmissionEvent(context, state))
    }

    // Only the top corners are rounded because the sheet rises from the bottom edge.
    val shape = RoundedCornerShape(
        topStart = 20.dp,
        topEnd = 20.dp,
    )
    // The sheet content is composed even while hidden, so LinkedStudentList reads the view model
    // state before the sheet ever opens.
    ModalBottomSheetLayout(
        sheetContent = {
            // Sheet content
            LinkedStudentList(
                findAdmissionIdViewModel = model,
                function = { onNavigate(it) },
                modalBottomSheetState = state,
                navController = navController
            )
        },
        sheetState = state,
        sheetShape = shape
    ) {

        Scaffold(
            scaffoldState = rememberScaffoldState(),
            topBar = { FindAdmissionTopBar(onBackClick = onPopBackStack) },
            backgroundColor = Color.White,
            content = {
                BodyOfTheFindAdmissionID(
                    navController = navController,
                    onNavigate = onNavigate,
                    onPopBackStack = onPopBackStack,
                    findAdmissionIdViewModel = model,
                    modalBottomSheetState = state,
                )
            }
        )
    }
}

/**
 * Body of the screen: a title block and phone field at the top, and the VERIFY button plus a link
 * back at the bottom, pushed apart by SpaceBetween.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun BodyOfTheFindAdmissionID(
    navController: NavController, onNavigate: (String) -> Unit,
    onPopBackStack: () -> Unit,
    findAdmissionIdViewModel: FindAdmissionIdViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    modalBottomSheetState: ModalBottomSheetState
) {
    val verifyPhoneResponse = findAdmissionIdViewModel.findAdmissionState.value.verifyPhoneResponse
    val keyboardController = LocalSoftwareKeyboardController.current
    // Rebuilt on each composition of this body from the current field text with a fixed "+91" ISD
    // code; the VERIFY click captures the instance from the latest composition.
    val verifyPhoneRequest = VerifyPhoneRequest(
        isdCode = "+91",
        phone = findAdmissionIdViewModel.phoneNumberState.value.text
    )
    val phoneNumber = findAdmissionIdViewModel.phoneNumberState.value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()


    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            Text(
                text = "Find Admission ID",
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color(0xFF1E2A36),
                fontSize = 18.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Left,
                lineHeight = 23.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "Please enter linked mobile number",
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color(0xFF556575),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Left,
                lineHeight = 21.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Input longer than this is ignored; only digits are kept
            val maxChar = 11
            // The length check runs on the raw text before filtering, so at most ten characters
            // pass: typing an 11th digit leaves the text unchanged, pasting "98-765-4321" (11
            // chars) is rejected whole, while "98 7654321" (10 chars) becomes "987654321". The
            // EnteredPhoneNumber event is sent on every change, even a rejected one, carrying the
            // text as it stands after the check.
            OutlinedTextField(value = phoneNumber.text,
                onValueChange = {
                    if (it.length < maxChar)
                        phoneNumber.text = it.filter {
                            it.isDigit()
                        }
                    findAdmissionIdViewModel.onEvent(FindAdmissionIdEvent.EnteredPhoneNumber(phoneNumber.text))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        BorderStroke(1.dp, Color(0xFF94A1B1)),
                        RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = Color(0xFFFAFAFA)
                    ),
                textStyle = TextStyle(
                    color = Color(0xFF263643),
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 21.sp
                ),
                singleLine = true,
                shape = RoundedCornerShape(size = 8.dp),
                placeholder = {
                    Text(
                        text = "Enter your mobile number",
                        color = Color(0xFF6A6A6C)
                    )
                },
                leadingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_call_us),
                        contentDescription = "Call Icon",
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFF263643)
                    )
                },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color(0xFFFAFAFA),
                    cursorColor = Color(0xFF94A1B1),
                    errorCursorColor = Color(0xFF263643).copy(alpha = 0.5f),
                    focusedIndicatorColor = Color(0xFF94A1B1),
                    errorIndicatorColor = Color(0xFF94A1B1),
                    leadingIconColor = Color(0xFF263643),
                    placeholderColor = Color(0xFF748494),
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The error line is shown and hidden only by the view model's phoneNumberErrorState;
            // this field never sets it.
            AnimatedVisibility(visible = findAdmissionIdViewModel.phoneNumberErrorState.value) {
                Text(
                    text = "Please enter a valid mobile number",
                    color = Color.Red,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
        // Bottom block, kept at the foot of the screen by the outer SpaceBetween arrangement.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Order on click: hide the keyboard, store the number in the view model, then post the
            // verify request; together with the ten-character cap on input, the enabled check
            // below means the button is active only when the field holds exactly ten digits.
            Button(
                onClick = {
                    keyboardController?.hide()
                    findAdmissionIdViewModel.setPhoneNumber(phoneNumber.text)
                    findAdmissionIdViewModel.onEvent(
                        FindAdmissionIdEvent.PostVerifyPhoneRequest(
                            verifyPhoneRequest
                        )
                    )
                },
                modifier = Modifier
                    .clip(RoundedCornerShape(56.dp))
                    .height(45.dp),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF324452),
                    contentColor = Color(0xFFFFFFFF),
                    disabledBackgroundColor = Color(0xFF324452).copy(alpha = 0.5f),
                    disabledContentColor = Color(0xFFFFFFFF),
                ),
                content = {
                    Text(
                        text = "VERIFY",
                        modifier = Modifier,
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Justify,
                        lineHeight = 18.73.sp
                    )
                }, enabled = phoneNumber.text.length >= 10
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Tapping the link just calls onPopBackStack; indication is null, so the tap shows no
            // ripple.
            Text(
                text = "Already have admission ID? ENTER NOW.",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .wrapContentWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onPopBackStack() }
                    ),
                color = Color(0xFF1292EE),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 21.sp
            )
        }
    }
}

/**
 * Sheet content: a loading view while the lookup runs, otherwise the linked-student list with a
 * CONTINUE button wrapped in BottomSheet's close-icon frame.
 */
@ExperimentalMaterialApi
@Composable
fun LinkedStudentList(
    modifier: Modifier = Modifier,
    findAdmissionIdViewModel: FindAdmissionIdViewModel,
    function: (String) -> Unit = {},
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavController,
) {
    // Snapshot of the lookup state used to decide whether the list is drawn; the loading flag is
    // read again inside the sheet content lambda.
    val response = findAdmissionIdViewModel.findAdmissionState.value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // The padding given as boxModifier places the close icon 28dp from the top and 16dp from the
    // right edge.
    BottomSheet(modifier = Modifier.background(Color(0xFFFEFEFE)),
        boxModifier = Modifier.padding(top = 28.dp, end = 16.dp),
        modalBottomSheetState = modalBottomSheetState,
        sheetContent = {
            if (findAdmissionIdViewModel.findAdmissionState.value.isFindAdmissionIdLoading)
                LookingForLinkedStudent()
            else {
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Absolute.spacedBy(16.dp)
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = "Linked students",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontFamily = appFontFamily,
                        letterSpacing = 0.04.em,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Left,
                        lineHeight = 20.sp
                    )
                    // Index -1 means no student chosen. These holders are remembered inside the
                    // non-loading branch, so when loading shows again that branch leaves
                    // composition and a fresh lookup starts with no selection and an empty
                    // admission ID.
                    val selectedStudent = remember { mutableStateOf(-1) }
                    val selectedStudentIndex by selectedStudent
                    val selectedAdmission = remember { mutableStateOf("") }
                    val selectedAdmissionId by selectedAdmission
                    val selectedStudentName by remember { mutableStateOf("") }
                    // BottomCenter alignment stacks the CONTINUE button over the lower end of the
                    // list instead of placing it below.
                    Box(
                        modifier = Modifier.wrapContentHeight(),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // The list is drawn only once the view model holds a verify response;
                        // until then only the button shows, disabled.
                        if (response.verifyPhoneResponse != null) {
                            // The selection holders are passed as MutableState objects, so
                            // whatever the list content writes into them is what the CONTINUE
                            // button reads.
                            LazyColumn(content = LinkedStudentListContent(selectedStudent, findAdmissionIdViewModel, response, selectedAdmission, modifier))
                        }
                        // The same background colour as the sheet hides list rows lying under the
                        // button.
                        Box(
                            modifier = Modifier
                                .background(Color(0xFFFEFEFE))
                                .padding(vertical = 16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Enabled only after a student index is set; on click the chosen
                            // admission ID goes to the view model before the back stack is popped,
                            // so the previous screen can read it when it resumes.
                            Button(
                                onClick = {
                                    findAdmissionIdViewModel.setAdminID(selectedAdmissionId)
                                    navController.popBackStack()
                                },
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .clip(RoundedCornerShape(56.dp))
                                    .height(45.dp),
                                enabled = selectedStudentIndex != -1,
                                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(0xFF324452),
                                    contentColor = Color(0xFFFFFFFF),
                                    disabledBackgroundColor = Color(0xFF324452).copy(alpha = 0.5f),
                                    disabledContentColor = Color(0xFFFFFFFF),
                                ),
                                content = {
                                    Text(
                                        text = "CONTINUE",
                                        modifier = Modifier,
                                        color = Color(0xFFFFFFFF),
                                        fontSize = 14.sp,
                                        fontFamily = appFontFamily,
                                        fontWeight = FontWeight(600),
                                        textAlign = TextAlign.Justify,
                                        lineHeight = 18.73.sp
                                    )
                                }
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        })
}

/**
 * Frame shared by sheet contents: a full-width box with a close icon in its top end corner and the
 * given content in a column below it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    modalBottomSheetState: ModalBottomSheetState,
    sheetContent: @Composable ColumnScope.() -> Unit = {
        Box(
            Modifier
                .wrapContentSize()
                .background(Color.White)
                .height(100.dp)
                .fillMaxWidth()
        )
    }
) {
    Box(
        modifier = Modifier
            .then(modifier)
            .fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        // hide() is a suspend call, so the click handler must launch it in a scope tied to this
        // composable.
        val scope = rememberCoroutineScope()
        Icon(
            painter = painterResource(R.drawable.ic_bottom_drawer_close),
            contentDescription = "Bottom Sheet Close",
            modifier = boxModifier
                .align(
                    Alignment.TopEnd
                )
                .clickable {
                    scope.launch {
                        modalBottomSheetState.hide()
                    }
                })
        // The column has no top offset, so the icon in the top end corner sits over the content,
        // spaced only by the padding passed as boxModifier.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            sheetContent()
        }
    }
}

/**
 * Loading view shown in the sheet while the lookup runs: an animated image above a caption.
 */
@Composable
fun LookingForLinkedStudent(popBackStack: (String) -> Unit = LookingForLinkedStudentAction) {
    // The decoder is chosen by API level: ImageDecoderDecoder on Android P (API 28) and above,
    // GifDecoder below it, so the animated drawable plays on both.
    val imageLoader =
        ImageLoader.Builder(
            context = LocalContext.current
        ).components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
            .build()
    // Coil's async painter loads the drawable through the loader built above; the default loader
    // would not have these decoders added.
    val painter = rememberAsyncImagePainter(R.drawable.ic_looking_admission_id, imageLoader)
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .animateContentSize()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(28.dp))
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
            // FillBounds scales the image to exactly 68dp by 68dp, ignoring its own aspect ratio.
            Image(painter = painter,
                contentDescription = "Looking for linked students",
                modifier = Modifier
                    .size(68.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        Text(
            text = "Looking For Linked Students",
            color = Color.Black,
            fontSize = 16.sp,
            fontFamily = appFontFamily,
            letterSpacing = 0.04.em,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        Spacer(modifier = Modifier.height(26.dp))
    }
}

/**
 * Top bar with the back icon only; a tap calls onBackClick.
 */
@Composable
fun FindAdmissionTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back_v2), contentDescription = "Back")
            }
        },
        backgroundColor = Color.White,
        elevation = 0.dp
    )
}

/**
 * Opens and closes the student sheet on the view model's drawer events and shows its snackbar
 * messages as a toast. Error needs nothing here, the view model has already set the error state.
 */
@OptIn(ExperimentalMaterialApi::class)
fun handleFindAdmissionEvent(
    context: Context,
    state: ModalBottomSheetState
): suspend (FindAdmissionIdUIEvent) -> Unit = { event ->
    when (event) {
        is FindAdmissionIdUIEvent.OpenDrawer -> state.show()
        is FindAdmissionIdUIEvent.CloseDrawer -> state.hide()
        is FindAdmissionIdUIEvent.ShowSnackbar ->
            Toast.makeText(context, event.uiText.asString(context), Toast.LENGTH_SHORT).show()
        is FindAdmissionIdUIEvent.Error -> Unit
    }
}
