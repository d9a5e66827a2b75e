/*
 * Holds fixed composable content blocks as top-level values, so each block is created once and
 * passed by reference to other composables. The first three all draw TestWarningRow. The rest draw
 * a label inside a RowScope or an icon inside an AnimatedVisibilityScope, so each fits only a slot
 * that supplies that receiver. The three button labels of QuestionsStatusPreview stand in its file.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

internal val lambda1: @Composable () -> Unit = {
    TestWarningRow()
}

@kotlin.jvm.JvmField
internal val lambda2: @Composable () -> Unit = {
    TestWarningRow()
}

@kotlin.jvm.JvmField
internal val lambda3: @Composable () -> Unit = {
    TestWarningRow()
}

/**
 * Medium weight, where the other labels use SemiBold.
 */
@kotlin.jvm.JvmField
internal val lambda4: @Composable (RowScope.() -> Unit) = {
    Text(
        "PREVIOUS",
        color = Color(0xFF1E2A36),
        fontSize = 14.sp, fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium
    )
}

/**
 * The contentDescription "mark" is what accessibility services read for this icon.
 */
@kotlin.jvm.JvmField
internal val lambda5: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    Image(painterResource(id = R.drawable.ic_mark_for_review), contentDescription ="mark")

}
