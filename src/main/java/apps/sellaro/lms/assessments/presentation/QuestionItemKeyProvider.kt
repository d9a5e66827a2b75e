/*
 * Adapts a key function of index and item into one that takes only an index, reading the item from
 * the held list.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

internal class QuestionItemKeyProvider(
    private val key : (Int,TestSubjectsEntity)->Any,
    private val items: List<TestSubjectsEntity>
):(Int)->Any{
    override fun invoke(index: Int): Any {
        return key(index,items[index])
    }
}
