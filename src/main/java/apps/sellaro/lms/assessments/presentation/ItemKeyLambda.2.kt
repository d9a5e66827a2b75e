/*
 * Maps a lazy-list index to a key by passing the index and its subject to the supplied key
 * function.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

internal class ItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<TestSubjectsEntity>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
