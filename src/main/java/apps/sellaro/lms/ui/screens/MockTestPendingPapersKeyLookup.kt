/*
 * Maps a list index to the key that key computes for the item at that index; an index outside
 * items throws.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.TestData

class MockTestPendingPapersKeyLookup(
    private val key: (TestData) -> Any,
    private val items: List<TestData>,
) : (Int) -> Any {
    public override fun invoke(index: Int): Any = key.invoke(items.get(index))
}
