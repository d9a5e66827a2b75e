/*
 * Closes a bottom sheet by invoking the supplied close callback.
 */
package apps.sellaro.lms.ui.screens

private fun closeBottomSheet(onCloseBottomSheet: () -> Unit) {
    onCloseBottomSheet()
}
