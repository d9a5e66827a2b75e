/*
 * Renders a "(change)" link whose click handler comes from ChangeSubjectClick, built from the
 * shared coroutine scope, bottom sheet state and whichBottomSheet holder. The receiver is the
 * AnimatedVisibilityScope, so the enclosing Row's scope arrives as a parameter, and with(rowScope)
 * is what makes weight available.
 */
package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnimatedVisibilityScope.ChangeSubjectLinkContent(
    rowScope: RowScope,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    whichBottomSheet: MutableState<Int>
) {

    // Only the middle word gets the bold blue span; the parentheses take the 12sp grey colour set
    // on the Text below.
    val AnnotatedString = buildAnnotatedString {
        append("(")
        withStyle(
            style = SpanStyle(
                color = Color(0xFF5BB2F9),
                fontWeight = FontWeight.Bold
            )
        ) {
            append("change")
        }
        append(")")
    }
    with(rowScope) {
        // ChangeSubjectClick runs on each recomposition, and the function it returns becomes the
        // click handler; weight(1f) lets the link share the Row's spare width.
        Text(
            text = AnnotatedString,
            modifier = Modifier
                .weight(1f)
                .clickable(
                    onClick = ChangeSubjectClick(
                        coroutineScope,
                        modalBottomSheetState,
                        whichBottomSheet
                    )
                ),
            color = Color(0xFF324452),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 18.sp,
        )
    }
}
