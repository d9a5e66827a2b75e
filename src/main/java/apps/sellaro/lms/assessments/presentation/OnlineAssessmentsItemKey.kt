/*
 * Turns a two-argument key function into a key lookup by index over items.
 */
package apps.sellaro.lms.assessments.presentation

class OnlineAssessmentsItemKey(private val key: Function2<Int, Any?, Any>, val items: List<Any?>) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
