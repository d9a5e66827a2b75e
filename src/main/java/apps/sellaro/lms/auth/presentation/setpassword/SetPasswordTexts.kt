package apps.sellaro.lms.auth.presentation.setpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** Shown under the new password field while it is shorter than 6 characters. */
internal const val newPasswordError = "Password must be at least 6 characters"

/** Shown under the confirm field while it is too short or differs from the new password. */
internal const val confirmPasswordError = "Passwords do not match"

/**
 * Spinner dialog shown while the password request runs.
 */
@Composable
fun ChangePasswordLoadingDialog() {
    Dialog(onDismissRequest = {}) {
        Box(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(24.dp)
        ) {
            CircularProgressIndicator(color = Color(0xFF324452))
        }
    }
}
