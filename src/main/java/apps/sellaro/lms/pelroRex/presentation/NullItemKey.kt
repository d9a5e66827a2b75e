/*
 * A key function that ignores its item and always returns null.
 */
package apps.sellaro.lms.pelroRex.presentation

private object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
