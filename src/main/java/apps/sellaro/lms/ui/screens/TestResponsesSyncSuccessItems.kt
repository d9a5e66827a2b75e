/*
 * Fills a lazy list with one item per sync-success entity. Each item is a full-width card with
 * rounded 10 dp corners, a 1 dp coloured border and a tinted background. The card's content is the
 * entity's SyncSuccessItem.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.assessments.domain.entity.TestResponsesSyncSuccessEntity

/**
 * Holds the list it is built with, and each item looks up its entity by position.
 */
private class TestResponsesSyncSuccessItems(
    private val testResponsesSyncSuccessEntityList: List<TestResponsesSyncSuccessEntity>,
) : Function1<LazyListScope, Unit> {
    /**
     * Padding comes before border in each card's modifier, so the 1 dp border is drawn inside the
     * 16 dp side margins, not around them.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Count is the list size, so an empty list adds no items. A null key falls back to
        // positional keys, and all items share one null content type.
        lazyListScope.items(
            count = testResponsesSyncSuccessEntityList.size,
            key = null,
            contentType = { null },
            itemContent = {
                val index: Int = it
                val testResponsesSyncSuccessEntity = testResponsesSyncSuccessEntityList.get(index)
                Card(
                    shape = RoundedCornerShape(10.dp),
                    modifier =
                        Modifier
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                            ).border(
                                width = 1.dp,
                                color = Color(0xFF42AEAF),
                                shape = RoundedCornerShape(10.dp),
                            ).fillMaxWidth(),
                    backgroundColor = Color(0xFFEFFBFB),
                ) {
                    // Renders the entity for this index through SyncSuccessItem inside the card.
                    SyncSuccessItem(testResponsesSyncSuccessEntity).Content()
                }
            },
        )
    }
}
