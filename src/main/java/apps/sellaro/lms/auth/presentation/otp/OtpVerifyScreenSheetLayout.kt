/*
 * Lays out the OTP verification screen as a modal bottom sheet above the main screen content. The
 * sheet body is built from the coroutine scope, the sheet state, the four exam, grade and
 * sub-tenant flag states, and the context. The screen behind it gets the view model, keyboard
 * controller, error flag and back-navigation callback. The one ModalBottomSheetState both drives
 * this layout and is handed to the sheet body.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun OtpVerifyScreenContent(
    it: PaddingValues,
    modalBottomSheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    isValidGradeState: MutableState<Boolean>,
    isEmptyExamState: MutableState<Boolean>,
    isEmptyGradeState: MutableState<Boolean>,
    isEmptySubTenantState: MutableState<Boolean>,
    context: Context,
    otpVerifyViewModel: OtpVerifyViewModel,
    keyboardController: SoftwareKeyboardController?,
    errorState: MutableState<Boolean>,
    onPopBackStack: () -> Unit
) {
    // Only the top corners are rounded, 24 dp each, because the sheet rises from the bottom edge.
    val bottomSheetRadius = 24.dp
    val bottomSheetShape = RoundedCornerShape(
        topStart = bottomSheetRadius,
        topEnd = bottomSheetRadius
    )
    // sheetContent is what slides up, and the trailing lambda is the screen shown beneath it.
    ModalBottomSheetLayout(
        sheetContent = {
            with(
                OTPVerifyScreenBottomSheetContent(
                    scope,
                    modalBottomSheetState,
                    isValidGradeState,
                    isEmptyExamState,
                    isEmptyGradeState,
                    isEmptySubTenantState,
                    context
                )
            ) { Content() }
        },
        sheetState = modalBottomSheetState,
        sheetShape = bottomSheetShape,
        // Semi-transparent black scrim (only the low 32 bits are used as ARGB)
        scrimColor = Color(0xFF80000000)
    ) {
        // This call passes five arguments, so it resolves to a different declaration from the
        // enclosing twelve-parameter function, and the value it returns is then invoked to emit
        // the screen.
        OtpVerifyScreenContent(
            otpVerifyViewModel,
            keyboardController,
            errorState,
            context,
            onPopBackStack
        )()
    }
}
