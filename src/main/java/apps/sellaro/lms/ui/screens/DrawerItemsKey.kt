/*
 * Adapts a per-item key function into a lookup by index, passing items[index] to key.
 */
package apps.sellaro.lms.ui.screens

// ---------- Keys ----------
class DrawerItemsKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
