package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

/**
 * Supplies a content type per index; the index must fall inside items.
 */
internal class ItemContentTypeLambda(
    private val items: List<TestSubjectsEntity>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The item is only looked up; every item shares the same (null) content type.
        items[index]
        return null
    }
}
