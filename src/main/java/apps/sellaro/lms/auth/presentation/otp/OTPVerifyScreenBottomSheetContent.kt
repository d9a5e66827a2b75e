/*
 * Shows the error sheet for a failed login check. It reads four Boolean MutableState flags, set
 * elsewhere, to pick the title, message and buttons. Because the flags are read during
 * composition, changing any of them recomposes the sheet with new content. The message checks
 * exam, then grade, then the isValidGrade flag, then sub-tenant, while the buttons check
 * isValidGrade first. So if isEmptyExam and isValidGrade are both true, the exam text appears
 * above a single Retry button. Every dismiss path hides modalBottomSheetState in scope, and
 * Contact Us opens the dialer through context.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.theme.darkGrey600
import apps.sellaro.lms.ui.theme.verifyLoginButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the caller's own state objects, so updates the caller makes to these flags or to the sheet
 * state appear on the next recomposition.
 */
class OTPVerifyScreenBottomSheetContent(
    val scope: CoroutineScope,
    val modalBottomSheetState: ModalBottomSheetState,
    val isValidGrade: MutableState<Boolean>,
    val isEmptyExam: MutableState<Boolean>,
    val isEmptyGrade: MutableState<Boolean>,
    val isEmptySubTenant: MutableState<Boolean>,
    val context: Context
) {
    @SuppressLint("ResourceAsColor")
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ColumnScope.Content() {
        // Box stacks its children, so the close icon overlays the top-right corner of the column
        // instead of taking a row of its own.
        Box(
            modifier = Modifier.padding(start = 22.dp, end = 18.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable {
                        scope.launch {
                            // hide() is a suspend function that animates the sheet away, so it
                            // must run in a coroutine launched in the caller's scope rather than
                            // directly in the click lambda.
                            modalBottomSheetState.hide()
                        }
                    }
                    .padding(top = 23.dp)
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_login_error),
                    contentDescription = "",
                    modifier = Modifier
                        .align(CenterHorizontally)
                        .padding(top = 16.dp, bottom = 16.dp)
                )
                Text(
                    text = if (isValidGrade.value) "Login Restricted!" else "Login Error",
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = colorResource(id = R.color.text_black),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
                Text(
                    text = if (isEmptyExam.value) "Entered admission ID is NOT MAPPED to\n" +
                            "any exam\n" +
                            "For any query, please contact our support at \n" +
                            "1800-555-0100."
                    else if (isEmptyGrade.value) "Entered admission ID is NOT MAPPED to \n" +
                            "any grade or class\n" +
                            "For any query, please contact our support at\n" +
                            "1800-555-0100." else if (isValidGrade.value) "Only students belonging to grades 6th to 12th\n" +
                            "are allowed to login into this app.\n" +
                            "For any query, please contact our support at \n" +
                            " 1800-555-0100."
                    else if (isEmptySubTenant.value) "Entered admission ID is NOT MAPPED to \n" +
                            "any orientation or program \n" +
                            "For any query, please contact our support at \n" +
                            "1800-555-0100."
                    else "",
                    modifier = Modifier
                        .align(CenterHorizontally)
                        .padding(bottom = 16.dp),
                    color = colorResource(id = R.color.black_color),
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center
                )
                // A restricted login offers only a full-width Retry, which just closes the sheet,
                // so any new attempt starts from the screen behind it.
                if (isValidGrade.value)
                    Button(
                        onClick = {
                            scope.launch {
                                modalBottomSheetState.hide()
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 45.dp)
                            .align(CenterHorizontally)
                            .padding(bottom = 21.dp),
                        shape = RoundedCornerShape(50.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = darkGrey600,
                            disabledBackgroundColor = verifyLoginButton
                        ),
                    ) {
                        Text(
                            text = "Retry",
                            color = colorResource(id = R.color.white),
                            fontFamily = appFontFamily
                        )
                    }
                else if (isEmptyExam.value || isEmptyGrade.value || isEmptySubTenant.value) Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Retry and Contact Us split the row width left after the 12 dp gap in a 0.4
                    // to 0.6 ratio; on a 312 dp row, 300 dp remain, giving 120 dp and 180 dp.
                    Button(
                        onClick = {
                            scope.launch {
                                modalBottomSheetState.hide()
                            }
                        },
                        modifier = Modifier.weight(.4f, true),
                        shape = RoundedCornerShape(50.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFFD8EDFE)
                        ),

                        ) {
                        Text(
                            text = "Retry",
                            color = colorResource(id = R.color.white),
                            fontFamily = appFontFamily
                        )
                    }
                    Button(
                        onClick = {
                            scope.launch {
                                // ACTION_DIAL opens the dialer with the support number filled in
                                // but does not place the call, so no call permission is needed.
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:1800-555-0100"))
                                context.startActivity(intent)
                            }
                        },
                        modifier = Modifier.weight(.6f, true),
                        shape = RoundedCornerShape(50.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = darkGrey600
                        ),
                    ) {
                        Text(
                            text = "Contact Us",
                            color = colorResource(id = R.color.white),
                            fontFamily = appFontFamily
                        )
                    }
                }

            }
        }
    }
}
