/*
 * Turns a per-item key function into an index-based one by reading list[index], so an index
 * outside the list throws.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.entity.TestData

class CompletedPaperKey(
    private val key: (TestData) -> Any,
    private val list: List<TestData>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(list[index])
    }
}
