/*
 * Returns the key lambda's result for the subject at index. An index outside the list throws.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

fun SubjectItemKey(
    items: List<TestSubjectsEntity>,
    index: Int,
    key: (index: Int, item: TestSubjectsEntity) -> Any
): Any {
    val item = items[index]
    return key.invoke(index, item)
}
