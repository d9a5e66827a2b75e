/*
 * Draws the body of a login-restricted bottom sheet: a close icon, an error image, a fixed title,
 * a message, and zero, one or two buttons. The four MutableState flags are only read here, never
 * written. The message takes the first true flag in the order exam, grade, valid grade,
 * sub-tenant. The buttons check the valid-grade flag first. Every close action hides the sheet by
 * launching ModalBottomSheetState.hide in the given scope. The secondary button only calls
 * PreloginHeapUtils with the context.
 */
package apps.sellaro.lms.auth.presentation.login

import android.content.Context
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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.TopEnd
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.DarkGrey600
import apps.sellaro.lms.ui.theme.VerifyLoginButton
import apps.sellaro.lms.ui.theme.getAppFontFamily
import apps.sellaro.lms.utils.PreloginHeapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet content explaining why login was restricted for the entered admission ID.
 */
@OptIn(ExperimentalMaterialApi::class)
    @Composable
    internal fun ColumnScope.LoginSheetContent(
        scope: CoroutineScope,
        modalBottomSheetState: ModalBottomSheetState,
        isEmptyExamState: MutableState<Boolean>,
        isEmptyGradeState: MutableState<Boolean>,
        isValidGradeState: MutableState<Boolean>,
        isEmptySubTenantState: MutableState<Boolean>,
        context: Context
    ) {
        // The Box lets the close icon sit at the top end over the same area as the Column, instead
        // of taking a row of its own. The start and end padding are uneven, at 22dp and 18dp.
        Box(
            modifier = Modifier
                .padding(start = 22.dp, top = 0.dp, end = 18.dp, bottom = 0.dp)
        ) {
            // The clickable modifier comes before the top padding, so the 23dp of padding is part
            // of the touch area.
            Image(painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .align(TopEnd)
                    .clickable(onClick = {
                        scope.launch {
                            // hide() is a suspend call that animates the sheet away, so it has to
                            // run in a coroutine from scope rather than directly in the click
                            // lambda.
                            modalBottomSheetState.hide()
                        }
                    })
                    .padding(top = 23.dp))
            // The title, message and button section all sit inside this Column, which is why the
            // buttons can use align(CenterHorizontally) and the Row can take the full width.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painter = painterResource(id = R.drawable.ic_login_error),
                    contentDescription = "",
                    modifier = Modifier
                        .align(CenterHorizontally)
                        .padding(bottom = 16.dp, top = 16.dp))
                // The title stays the same whichever flag is set, and it still shows when every
                // flag is false.
                Text(
                    "Login Restricted!",
                    modifier = Modifier
                        .then(
                            Modifier.padding(
                                bottom = 16.dp, start = 0.dp, end = 0.dp, top = 0.dp
                            )
                        ),
                    color = colorResource(R.color.text_black),
                    fontFamily = getAppFontFamily(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                )
                // The first true flag wins. For example, with exam false and both grade and valid
                // grade true, the grade message shows. With all four false, the text is empty and
                // neither button branch below matches, so only the icons and title remain.
                Text(
                    text = if (isEmptyExamState.value) {
                        "Entered admission ID is NOT MAPPED to\n" + "any exam" + "\n" + "For any query, please contact our support at \n" + "1800-555-0199."
                    } else if (isEmptyGradeState.value) {
                        "Entered admission ID is NOT MAPPED to \n" + "any grade or class" + "\n" + "For any query, please contact our support at \n" + "1800-555-0199."
                    } else if(isValidGradeState.value) {
                        "Only students belonging to grades 6th to 12th" + "\n" + "are allowed to login into this app." + "\n" + "For any query, please contact our support at \n" + "1800-555-0199."
                    } else if(isEmptySubTenantState.value){
                        "Entered admission ID is NOT MAPPED to \n" + "any orientation or program " + "\n" + "For any query, please contact our support at \n" + "1800-555-0199."
                    }
                    else{
                        ""
                    }, textAlign = TextAlign.Center,
                    modifier = Modifier
                        .align(CenterHorizontally)
                        .then(
                            Modifier.padding(
                                bottom = 16.dp, end = 0.dp, start = 0.dp, top = 0.dp
                            )
                        ),
                    color = colorResource(R.color.black_color),
                    fontFamily = getAppFontFamily(),
                    fontSize = 14.sp,
                )
        // This branch checks valid grade before the other three, unlike the message above. So with
        // exam and valid grade both true, the exam message appears together with this single
        // full-width button.
        if (isValidGradeState.value) {
            // The bottom padding sits inside the min-height modifier chain, so it adds 21dp of
            // space under the button within its 45dp minimum.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 45.dp)
                    .align(CenterHorizontally)
                    .then(
                        Modifier.padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 21.dp
                        )
                    ),
                onClick = {
                    scope.launch {
                        // This button only hides the sheet; nothing from it reaches the view
                        // model.
                        modalBottomSheetState.hide()
                    }
                },
                content = {
                    Text(
                        text = "Learn with Nimbus Academy",
                        fontFamily = MaterialTheme.typography.button.fontFamily
                    )
                },
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = DarkGrey600,
                    disabledBackgroundColor = VerifyLoginButton)
            )
        } else if(isEmptyExamState.value || isEmptyGradeState.value || isEmptySubTenantState.value){
            // The two buttons share the width left after the 12dp gap in a 0.4 to 0.6 ratio, which
            // is 2:3. On 312dp of width, 300dp remains after the gap, split into 120dp and 180dp.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()) {
                // Like the close icon, this button only hides the sheet and sends no login event.
                Button(  /////Verify login
                    modifier = Modifier.weight(0.4f),
                    onClick = {
                        scope.launch {
                            modalBottomSheetState.hide()
                        }
                    },
                     content = { Text(text = "Verify login", fontFamily = MaterialTheme.typography.button.fontFamily) },
                     shape = RoundedCornerShape(50.dp),
                     colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFD8EDFE))
                )
                // Unlike the other buttons, this one leaves the sheet open.
                Button(
                    modifier = Modifier.weight(0.6f),
                    onClick = {
                        scope.launch {
                            // The call runs inside a coroutine launched from scope, not directly
                            // in the click handler.
                            PreloginHeapUtils.loginRestrictedSecondaryButtonClick(context)
                        }
                    },
                    content = {
                        Text(text = "Explore Nimbus Academy", fontFamily = MaterialTheme.typography.button.fontFamily)
                    },
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = DarkGrey600)
                )
            }
        }
            }

        }

    }
