/*
 * Gives the content type for a subject item, which is always null.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

fun SubjectItemContentType(
    items: List<TestSubjectsEntity>,
    index: Int
): Any? {
    val item = items[index]
    return  null
}
