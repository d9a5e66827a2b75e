/*
 * Turns a per-item content-type function into an index-based one by reading list[index], so an
 * index outside the list throws.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.TestData

class CompletedPaperContentType(
    private val contentType: (TestData) -> Any?,
    private val list: List<TestData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(list[index])
    }
}
