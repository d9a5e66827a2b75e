/*
 * Maps a list index to the content type that contentType gives for the item at that index; an
 * index outside items throws.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.TestData

class MockTestPendingPapersContentTypeLookup(
    private val contentType: (TestData) -> Any?,
    private val items: List<TestData>,
) : (Int) -> Any? {
    public override fun invoke(index: Int): Any? = contentType.invoke(items.get(index))
}
