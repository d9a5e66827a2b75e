/*
 * Builds the OTP verification screen and turns the view model's one-off events into screen state.
 * The screen starts one collector for its whole life. Each event goes first to handleOtpUiEvent
 * and then to handleBottomSheetEvent, which write into the remembered flags and the bottom-sheet
 * state. The same state objects are passed on to OtpVerifyScreenContent, so whatever the handlers
 * write is what the content reads on its next recomposition.
 */
package apps.sellaro.lms.auth.presentation.otp

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.collectLatest

/**
 * OTP entry screen: each event of the view model goes to handleOtpUiEvent (navigation, toasts)
 * and handleBottomSheetEvent (the grade/exam/sub-tenant sheet); the body is
 * OtpVerifyScreenContent.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun OTPVerifyScreen(
    navController: NavController,
    onBack: () -> Unit,
    onOtpEnter: (String) -> Unit,
    otpVerifyViewModel: OtpVerifyViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // The handlers and the content share this holder: handleOtpUiEvent receives it and
    // OtpVerifyScreenContent reads it.
    val errorState = remember { mutableStateOf(false) }
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // handleBottomSheetEvent writes these flags. The content reads all of them except
    // isSheetOpenFlagState, which only the handler receives.
    val isValidGradeState = remember { mutableStateOf(false) }
    val isEmptyGradeState = remember { mutableStateOf(false) }
    val isEmptyExamState = remember { mutableStateOf(false) }
    val isEmptySubTenantState = remember { mutableStateOf(false) }
    val isSheetOpenFlagState = remember { mutableStateOf(false) }

    // The key is the constant true, so the collector starts once when the screen enters
    // composition and is cancelled when it leaves. collectLatest cancels a handler that is still
    // running if a newer event arrives.
    LaunchedEffect(key1 = true) {
        otpVerifyViewModel.eventFlow.collectLatest { event ->
            handleOtpUiEvent(
                event, context, onOtpEnter, onBack, navController, otpVerifyViewModel, errorState
            )
            // This runs after handleOtpUiEvent for the same event, so both handlers see every
            // event. Each handler decides for itself which events it acts on.
            handleBottomSheetEvent(
                event,
                modalBottomSheetState,
                isValidGradeState,
                isEmptyGradeState,
                isEmptyExamState,
                isEmptySubTenantState,
                isSheetOpenFlagState
            )
        }
    }

    Scaffold {
        // Here isEmptyExamState comes before isEmptyGradeState, which is the reverse of the order
        // in the handler call. The arguments are positional, so keep them in line with the
        // content's parameter order.
        OtpVerifyScreenContent(
            it,
            modalBottomSheetState,
            scope,
            isValidGradeState,
            isEmptyExamState,
            isEmptyGradeState,
            isEmptySubTenantState,
            context,
            otpVerifyViewModel,
            keyboardController,
            errorState,
            onBack
        )
    }
}
