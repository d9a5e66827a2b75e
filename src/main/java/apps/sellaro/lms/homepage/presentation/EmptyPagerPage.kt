/*
 * A pager page that draws nothing, whatever page index it is given.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope

internal val EmptyPagerPage: @Composable PagerScope.(page: Int) -> Unit = {
}
