/*
 * Holds composable row-scope lambdas as object properties, so each is created once and reused
 * across recompositions. lambda_1 delegates to MyBookMarkScreenLambda1, and lambda_2 draws the
 * centred submit label.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

object MyBookMarkScreenSingletons {
    val lambda_1: @Composable() (RowScope.() -> Unit) = MyBookMarkScreenLambda1()

    // Label of the submit button
    val lambda_2: @Composable() (RowScope.() -> Unit) = @Composable {
        // The colour is an ARGB long, and weight 600 sits between medium and bold. Font size and
        // line height are in sp, so they scale with the user's text size setting.
        Text("Submit", color = Color(0xFFFCFCFC), fontFamily = appFontFamily, fontSize = 14.sp, fontWeight = FontWeight(600), letterSpacing = 0.25.sp, lineHeight = 18.sp, textAlign = TextAlign.Center)
    }
}
