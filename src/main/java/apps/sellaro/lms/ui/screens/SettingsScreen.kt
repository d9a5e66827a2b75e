/*
 * Builds the settings screen: on entry it reports a settings_viewed event with the user's profile
 * fields to two analytics sinks, then collects the view model's event flow and hands each event to
 * a handler that can invoke onLogout. The screen is a Scaffold inside a bottom drawer whose
 * content warns about downloaded tests before logout. The drawer state and a coroutine scope are
 * shared between the drawer's close callback and the scaffold content. SettingItemRow and
 * UpdateAvailable are stateless building blocks, and FeatureThatRequiresCallPermission gates its
 * content behind the CALL_PHONE runtime permission through request, rationale and system-settings
 * dialogs.
 */
package apps.sellaro.lms.ui.screens

import android.Manifest
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material.Icon
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.R
import apps.sellaro.lms.offlineTestAttempt.LogoutWarningForDownloadedTest
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun SettingsScreen(
    navController: NavController,
    onLogout: (String) -> Unit = {},
    onNavigate: (String) -> Unit = {},
    model: SettingsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Runs once when the screen enters composition, not on recomposition, because the key Unit
    // never changes. The same eight fields are built twice, as a string map for sendWEEvents and
    // as a Bundle for sendFirebaseAnalytics; in the map a null role or phone becomes an empty
    // string, and feePaid maps to "Paid" or "Unpaid".
    LaunchedEffect(Unit) {
        val attributes = hashMapOf<String, String>()
        attributes["app_session_id"] = model.sessionId
        attributes["user_id"] = model.userId.toString()
        attributes["user_admission_id"] = model.userAdmissionNo
        attributes["user_name"] = model.userName
        attributes["app_name"] = Util.getAppName(context)
        attributes["user_role"] = model.userRoleType ?: ""
        val type = if (model.feePaid) "Paid" else "Unpaid"
        attributes["user_type"] = type
        attributes["phone"] = model.mobileNo ?: ""
        ILApplication.sendWEEvents(
            "settings_viewed",
            attributes
        )
        // Keys mirror the map above so both sinks receive the same event shape; renaming a key
        // means renaming it in both places.
        val bundle = Bundle()
        bundle.putString("app_session_id", model.sessionId)
        bundle.putString("user_id", model.userId.toString())
        bundle.putString("user_admission_id", model.userAdmissionNo)
        bundle.putString("user_name", model.userName)
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", model.userRoleType ?: "")
        val types = if (model.feePaid) "Paid" else "Unpaid"
        bundle.putString("user_type", types)
        bundle.putString("phone", model.mobileNo)
        ILApplication.sendFirebaseAnalytics("settings_viewed", bundle)
    }
    LaunchedEffect(key1 = true) {
        // collectLatest cancels the handling of an earlier event if a new one arrives while that
        // handling is still suspended; a fresh SettingsEventHandler is built per event around the
        // current context and onLogout.
        model.eventFlow.collectLatest { event ->
            SettingsEventHandler(context, onLogout).handle(event)
        }
    }
    // Scope tied to this composition, needed to call suspend functions such as drawerState.close()
    // from plain click callbacks; it is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
    val drawerShape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    // With gesturesEnabled = false the drawer cannot be swiped open or shut, so it moves only
    // through drawerState: closeSheet closes it, and the same state is handed to the scaffold
    // content below.
    BottomDrawer(
        drawerContent = {
            LogoutWarningForDownloadedTest(
                settingsViewModel = model,
                closeSheet = {
                    coroutineScope.launch {
                        drawerState.close()
                    }
                },
                logOut = LogoutClick(model)
            )
        },
        drawerShape = drawerShape,
        drawerState = drawerState,
        gesturesEnabled = false
    ) {
        // SettingsTopAppBar returns a composable function that is invoked at once by the trailing
        // (), with a back arrow icon and the title supplied as slots.
        Scaffold(
            topBar = {
                SettingsTopAppBar(
                    navController = navController,
                    title = { SettingsTitle() },
                    backIcon = { Icon(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = "Back") }
                )()
            }
        ) {
            // it is the Scaffold's inner PaddingValues, passed to the function
            // SettingsScaffoldContent returns; the coroutine scope travels in a Ref.ObjectRef
            // whose element is set to the remembered scope.
            SettingsScaffoldContent(model, context, navController, onNavigate, Ref.ObjectRef<CoroutineScope>().apply { element = coroutineScope }, drawerState)(it)
        }
    }
}
/**
 * Clickable icon-and-label row; whatever itemClick returns is ignored, and the label doubles as
 * the image's contentDescription.
 */
@Composable
fun SettingItemRow(
    @DrawableRes drawableRes: Int,
    item: String,
    itemClick: () -> Any,
) {
    // clickable comes before padding, so the 16dp vertical padding lies inside the touch target
    // and the whole full-width row responds to taps.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { itemClick.invoke() }
            .padding(vertical = 16.dp)
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = item,
            modifier = Modifier.padding(8.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = item,
            color = Color(0xFF748494),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun UpdateAvailable() {
    // padding is applied before clip and background, so the outer 16dp stays transparent and the
    // 30 percent alpha tint fills only the rounded card inside it.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .background(Color(0xFFFBD13A).copy(alpha = 0.3f))
    ) {
        // weight(1f) lets the text column take all width the phone image does not need, keeping
        // the image at the right edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(16.dp)
                .weight(1f)
        ) {
            Text(
                text = "New update is available",
                style = MaterialTheme.typography.h6,
            )
            Text(
                text = "We have added some new features to improve your experience",
                style = MaterialTheme.typography.body1
            )
            Text(
                text = "UPDATE NOW",
                color = Color(0xFF1279C8),
                fontSize = 16.sp,
                modifier = Modifier.padding(vertical = 16.dp)
            )
        }
        Image(
            painter = painterResource(id = R.drawable.ic_phone),
            contentDescription = "Phone",
            modifier = Modifier.padding(top = 16.dp, end = 12.dp)
        )
    }
}

/**
 * Shows content only once CALL_PHONE is granted; otherwise it picks a request dialog, a
 * go-to-settings dialog or a fallback text from the permission status plus three pieces of local
 * state.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun FeatureThatRequiresCallPermission(
    navigateToSettingsScreen: () -> Unit,
    content: @Composable () -> Unit
) {
    // Survives recreation; set when the user cancels the request dialog, after which only the
    // "Feature not available" text is shown.
    val doNotShowRationale = rememberSaveable { mutableStateOf(false) }

    val callPhonePermissionState = rememberPermissionState(
        permission = Manifest.permission.CALL_PHONE
    )
    // Plain remember, unlike the two flags around it, so after a configuration change the dialog
    // opens again even if the user had closed it.
    val openDialog = remember { mutableStateOf(true) }
    // The permission state no longer tells whether it was asked for, so the request below records it.
    val permissionRequested = rememberSaveable { mutableStateOf(false) }
    when {
        callPhonePermissionState.status.isGranted -> {
            content()
        }
        // Reached when a request was made and the system no longer offers a rationale, the usual
        // sign of a do-not-ask-again denial, leaving only system settings to grant it. Example: a
        // first visit takes the else branch (not requested, no rationale); after one denial
        // shouldShowRationale turns true and the request dialog stays; once it is false again with
        // permissionRequested true, this branch wins.
        !callPhonePermissionState.status.shouldShowRationale && permissionRequested.value -> {

            if (openDialog.value) AlertDialog(
                onDismissRequest = { openDialog.value = false },
                buttons = {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier.padding(8.dp)
                    ) {

                        // Go to Settings leaves openDialog true, so the dialog is still shown on
                        // return unless the permission was granted meanwhile.
                        TextButton(
                            onClick = {
                                navigateToSettingsScreen()
                            }
                        ) {
                            Text("Go to Settings")
                        }

                        Spacer(modifier = Modifier.width(8.dp))

                        // Cancel here only hides the dialog; this branch has no fallback text, so
                        // nothing is drawn afterwards.
                        TextButton(
                            onClick = {
                                openDialog.value = false
                            },
                            content = { Text("Cancel") }
                        )
                    }
                },
                title = {
                    Text("Permission")
                },
                text = {
                    Text(
                        text = "We need Call Phone Permission for feature that requires call permission to work."
                    )
                },
            )
        }
        else -> {
            // Covers both the first visit, before any request, and the rationale case after a
            // denial.
            if (doNotShowRationale.value) {
                Text("Feature not available")
            } else {
                if (openDialog.value) {
                    // Back press and outside taps are disabled so the user has to choose one of
                    // the two buttons.
                    AlertDialog(
                        onDismissRequest = { openDialog.value = false },
                        buttons = {
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Center,
                                modifier = Modifier.padding(8.dp)
                            ) {
                                // The flag is set before launching because the status alone cannot
                                // tell a never-asked permission from a permanently denied one;
                                // both report no rationale.
                                TextButton(
                                    onClick = {
                                        permissionRequested.value = true
                                        callPhonePermissionState.launchPermissionRequest()
                                    },
                                    content = { Text("Request Permission") }
                                )

                                Spacer(modifier = Modifier.width(8.dp))

                                // Cancel sets doNotShowRationale, which outlives openDialog, so
                                // after recreation the fallback text appears instead of the dialog
                                // reopening.
                                TextButton(
                                    onClick = {
                                        openDialog.value = false
                                        doNotShowRationale.value = true
                                    },
                                    content = { Text("Cancel") }
                                )
                            }
                        },
                        title = {
                            Text("Permission")
                        },
                        text = {
                            Text(text = "We need Call Phone Permission for app to work.")
                        },
                        properties = DialogProperties(
                            dismissOnBackPress = false,
                            dismissOnClickOutside = false
                        )
                    )
                }
            }
        }
    }
}
