/*
 * Lazy-list item that wraps TimeAccuracyCard with 16dp padding and 5dp rounded clipping and passes
 * along its response. Unlike TestsAttemptedItem, it takes a non-null response, so callers must
 * have one before adding this item.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.CyotHomePageResponse

class TimeAccuracyItem(private val response: CyotHomePageResponse) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        TimeAccuracyCard(
            modifier = Modifier
                .padding(16.dp)
                .clip(RoundedCornerShape(5.dp)), response
        )
    }
}
