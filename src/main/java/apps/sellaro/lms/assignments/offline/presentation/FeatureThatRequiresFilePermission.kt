/*
 * Shows the given content only once READ_EXTERNAL_STORAGE is granted, reading the grant state
 * through Accompanist's permission state. Each recomposition picks one of three branches: granted,
 * not yet requested or rationale due, or denied with no rationale. The request is started from
 * dialog buttons, and when the permission state changes the composable recomposes and picks its
 * branch again. doNotShowRationale survives configuration changes, while openDialog is only
 * remembered and resets to true when recreated.
 */
package apps.sellaro.lms.assignments.offline.presentation

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.google.accompanist.permissions.rememberPermissionState

/**
 * Needs ExperimentalPermissionsApi because rememberPermissionState and its fields are marked
 * experimental in Accompanist.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun FeatureThatRequiresFilePermission(
  navigateToSettingsScreen: () -> Unit,
  content: @Composable () -> Unit
) {
  // Track if the user doesn't want to see the rationale any more.
  var doNotShowRationale by rememberSaveable { mutableStateOf(false) }

  val fileReadPermissionState = rememberPermissionState(Manifest.permission.READ_EXTERNAL_STORAGE)
  // Accompanist's state no longer tells whether a request was made, so it is kept here.
  var permissionRequested by rememberSaveable { mutableStateOf(false) }

  // Shared by both dialogs; once set to false, that branch renders nothing until the state is
  // recreated.
  val openDialog = remember { mutableStateOf(true) }

  when {
    fileReadPermissionState.status.isGranted -> {
      // If the File Read permissions are already available, show the related feature.
      content()
    }
    // Also true before the first request, because permissionRequested is still false, so a
    // first-time user sees this dialog first.
    fileReadPermissionState.status.shouldShowRationale || !permissionRequested -> {
      // The permission hasn't been requested yet or a rationale should be shown.
      if (doNotShowRationale) {
        // Shown only after the user pressed Dismiss, which sets doNotShowRationale; this replaces
        // the dialog for as long as this branch holds.
        Text("Feature not available")
      } else {
        if (openDialog.value) {
          // Back press and outside taps are disabled below, so onDismissRequest is not fired by
          // them and only the buttons close this dialog.
          AlertDialog(
            onDismissRequest = { openDialog.value = false },
            buttons = {
              Row(
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
              ) {
                // Starts the system permission request directly rather than calling
                // navigateToSettingsScreen.
                TextButton(
                  onClick = {
                    permissionRequested = true
                    fileReadPermissionState.launchPermissionRequest()
                  }
                ) {
                  Text(text = "Open Settings")
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Sets both flags so that closing the dialog also switches this branch to the
                // fallback text.
                TextButton(onClick = {
                  openDialog.value = false
                  doNotShowRationale = true
                }) { Text(text = "Dismiss") }
              }
            },
            title = { Text(text = "Permission") },
            text = {
              Text(
                text =
                  "To Upload Answer please provide file read " +
                  "permission. Permission is required to let you submit answers from your Phone/Tablet. " +
                  "Click on OPEN SETTINGS button and navigate to App Permissions settings. Enable File Read to submit the answer."
              )
            },
            properties = DialogProperties(
              dismissOnBackPress = false,
              dismissOnClickOutside = false
            )
          )
        }
      }
    }
    else -> {
      // The permission was requested and denied without a rationale to show.
      if (openDialog.value) {
        // Uses the default DialogProperties, so back press or an outside tap runs onDismissRequest
        // and hides the dialog.
        AlertDialog(
          onDismissRequest = { openDialog.value = false },
          buttons = {
            Row(
              modifier = Modifier.padding(8.dp),
              horizontalArrangement = Arrangement.Center,
              verticalAlignment = Alignment.Top
            ) {
              TextButton(
                onClick = {
                    navigateToSettingsScreen()
                  }
              ) {
                Text(text = "Grant access")
              }
              Spacer(modifier = Modifier.width(8.dp))
              // Only hides the dialog; doNotShowRationale is untouched, so the branch then renders
              // nothing instead of the fallback text.
              TextButton(onClick = {
                openDialog.value = false
              }) { Text(text = "Don't allow") }
            }
          },
          title = { Text(text = "Permission") },
          text = {
            Text(
              text =
                "To Upload Answer please provide file read " +
                "permission. Permission is required to let you submit answers from your Phone/Tablet. " +
                "Click on GRANT ACCESS button and navigate to App Permissions settings. Enable File Read to submit the answer."
            )
          }
        )
      }
    }
  }
}
