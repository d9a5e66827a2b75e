/*
 * Turns an (index, item) key function into an index-only one by fetching the subject at that
 * index.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

class ItemsIndexedKey(val key: (index: Int, item: Any?) -> Any,
                      val items: List<TestSubjectsEntity>) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(index, items.get(index))
}
