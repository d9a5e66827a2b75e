/*
 * Identity function that NavSettingsExitTransition hands to navSlideOut; it returns its argument
 * unchanged.
 */
package apps.sellaro.lms.ui.screens

object NavSettingsExitIdentity : Function1<Int, Int> {
    override fun invoke(i: Int): Int {
        return i
    }
}
