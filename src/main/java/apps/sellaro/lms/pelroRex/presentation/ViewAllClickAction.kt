/*
 * Adapts a view-all click callback into a no-argument function object that simply forwards each
 * call.
 */
package apps.sellaro.lms.pelroRex.presentation

internal class ViewAllClickAction(
    private val onViewAllClick: () -> Unit
) : () -> Unit {
    override fun invoke(){
        onViewAllClick.invoke()
    }
}
