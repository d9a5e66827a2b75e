/*
 * Draws a fixed "SYLLABUS" label as a composable invoked with a RowScope, styled as semibold 14sp
 * text in the app font.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

class SyllabusLabel(
    private val testState: TestState
)

{

    @Composable
    operator fun invoke(rowScope: RowScope) {

        // The label color stays the same whether or not the test is loading.
        var textColor = Color(0XFF3C8DCB)

        // While testState.isTestLoading is true, the label is covered by a placeholder with a
        // white shimmer, so it appears as a loading block until the flag turns false.
        val shimmerModifier = Modifier.placeholder(
            visible = testState.isTestLoading,
            highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
        )

        Text(
            "SYLLABUS",
            shimmerModifier,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left
        )
    }

}
