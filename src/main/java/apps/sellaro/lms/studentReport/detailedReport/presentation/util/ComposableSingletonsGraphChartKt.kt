/*
 * Holds four ready-made composable lambdas with a ColumnScope receiver, so they can only be
 * invoked inside a Column-like layout. Two of them draw the same centered "Performance (#)" label
 * (semibold, 12sp, 15sp line height, app font, fixed color), one shows RecentTestAnalysisCompose
 * and one shows AllTestAnalysisIndications.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.studentReport.academicReports.screen.AllTestAnalysisIndications
import apps.sellaro.lms.studentReport.academicReports.screen.RecentTestAnalysisCompose
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Each lambda lives in a field of this object, so every caller shares one instance. The fields are
 * internal vars and can be reassigned anywhere in the module. The label in lambda-1 and lambda-3
 * is duplicated, so changing it means editing both.
 */
object `ComposableSingletons$GraphChartKt` {

    /**
     *
     * INTERNAL USAGE ONLY.
     */
    internal var `lambda-1`: @androidx.compose.runtime.Composable ColumnScope.() -> kotlin.Unit =
        @Composable { Text(text = "Performance (#)", color = Color(0xFF263643), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 15.sp) }


    /**
     *
     * INTERNAL USAGE ONLY.
     */
    internal var `lambda-2`: @androidx.compose.runtime.Composable ColumnScope.() -> kotlin.Unit =
        @Composable { RecentTestAnalysisCompose() }


    /**
     *
     * INTERNAL USAGE ONLY.
     */
    internal var `lambda-3`: @androidx.compose.runtime.Composable ColumnScope.() -> kotlin.Unit =
        @Composable { Text(text = "Performance (#)", color = Color(0xFF263643), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily, textAlign = TextAlign.Center, lineHeight = 15.sp) }


    /**
     *
     * INTERNAL USAGE ONLY.
     */
    internal var `lambda-4`: @androidx.compose.runtime.Composable ColumnScope.() -> kotlin.Unit =
        @Composable { AllTestAnalysisIndications() }
}
