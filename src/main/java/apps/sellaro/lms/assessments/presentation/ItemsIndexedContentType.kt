/*
 * Index-only content-type function for a list of test subjects that reports no content type for
 * any index.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

class ItemsIndexedContentType(val items: List<TestSubjectsEntity>) : Function1<Int, Any?> {
    // items carry no content type
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
