/*
 * Turns a per-item content-type lambda into the index-based function lazy lists expect by looking
 * up items[index].
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.TestData

class PypMockTestPendingPapersItems(
    private val contentType: (value: TestData) -> Any,
    private val items: List<TestData>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
