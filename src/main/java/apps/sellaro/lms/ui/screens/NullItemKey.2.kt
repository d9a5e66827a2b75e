/*
 * A key function that returns null for every item it gets.
 */
package apps.sellaro.lms.ui.screens

private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
