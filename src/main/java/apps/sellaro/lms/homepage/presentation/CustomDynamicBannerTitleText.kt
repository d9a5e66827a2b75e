/*
 * Renders the CTA name of the banner in the shared reference as one line of 14 sp semibold text. A
 * null banner or null name shows as empty text.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.homepage.domain.model.BannerRepoResponse
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlin.jvm.internal.Ref

class CustomDynamicBannerTitleText(
    private val bannerDataForBannerId: Ref.ObjectRef<BannerRepoResponse?>

) {

    // Button content showing the banner's CTA name
    @Composable
    operator fun invoke(rowScope: RowScope) {
            // The ObjectRef is not Compose state, so changing element alone does not recompose
            // this text. TextOverflow.Visible with maxLines 1 lets a long name draw past its
            // bounds instead of being cut with an ellipsis.
            Text(
                text = bannerDataForBannerId.element?.cta_name ?: "",
                textAlign = TextAlign.Left,
                fontSize = 14.sp,
                lineHeight = 17.sp,
                letterSpacing = 0.08.em,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                overflow = TextOverflow.Visible,
                maxLines = 1)
    }
}
