package apps.sellaro.lms.auth.presentation.findadmissionid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

// Button content whose label depends on whether a student has been picked (-1 means none).
internal fun linkedStudentButtonLabel(
    selected: MutableState<Int>
): @Composable RowScope.() -> Unit = {
    val txt = if (selected.value == -1) "CHOOSE A STUDENT" else "SEND OTP"
    val modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()

    Text(
        text = txt, modifier, fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily,
        letterSpacing = 0.04.em, textAlign = TextAlign.Center, lineHeight = 17.sp
    )
}
