package apps.sellaro.lms.auth.presentation.findadmissionid

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

// Shared composable lambdas used by the find-admission-id screen.
internal object `ComposableSingletons$FindAdmissionIdScreenKt` {

    // Back navigation icon.
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back_v2),
            contentDescription = "Back"
        )
    }

    // Mobile number field label.
    val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = "Enter Mobile Number",
            color = Color(0xFF748494),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left
        )
    }

    // Leading call icon of the mobile number field.
    val `lambda-3`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_call_us),
            contentDescription = "Call Icon",
            modifier = Modifier.size(20.dp),
            tint = Color(0xFF263643)
        )
    }

    // Error message shown when no student is linked to the number.
    val `lambda-4`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = "Entered number is either incorrect or there are no student linked with this, please try again.",
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFD60000),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }

    // Submit button label.
    val `lambda-5`: @Composable RowScope.() -> Unit = {
        Text(
            text = "SUBMIT",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            letterSpacing = 0.04.em,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp
        )
    }

    // Bottom spacing of the list.
    val `lambda-6`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(80.dp))
    }

    // Empty column content.
    val `lambda-7`: @Composable ColumnScope.() -> Unit = {
    }
}
