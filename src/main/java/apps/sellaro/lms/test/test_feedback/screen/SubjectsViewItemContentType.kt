/*
 * Content-type lambda that always returns null, though items[index] still throws for an
 * out-of-range index.
 */
package apps.sellaro.lms.test.test_feedback.screen

class SubjectsViewItemContentType(private val items: List<Any?>) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
