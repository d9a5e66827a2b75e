/*
 * Adapts a drawer-opening lambda into a function object that runs it when invoked.
 */
package apps.sellaro.lms.pelroRex.presentation

class OpenDrawerAction(
    private val openDrawer: () -> Unit
) : () -> Unit {
    override fun invoke() {
        openDrawer()
    }
}
