/*
 * Turns a key function that takes an index and an item into an index-only lookup by fetching the
 * item at that index first.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

public class ItemKeyLambda(
    private val key: (Int, TestSubjectsEntity) -> Any,
    private val items: List<TestSubjectsEntity>
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key(i, items[i])
    }
}
