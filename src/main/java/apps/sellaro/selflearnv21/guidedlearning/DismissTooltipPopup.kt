/*
 * Closes the screen's tooltip popup, if one exists.
 */
package apps.sellaro.selflearnv21.guidedlearning

internal class DismissTooltipPopup(
    private val screen: GuidedTopicsScreen
) : () -> Unit {
    override fun invoke() {
        screen.popupWindow?.dismiss()
    }
}
