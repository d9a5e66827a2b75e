/*
 * Function-object wrapper whose invoke only forwards to the supplied closeSheet callback.
 */
package apps.sellaro.lms.assessments.presentation

class CloseSheetAction(val closeSheet: () -> Unit) : () -> Unit {
    override fun invoke() {
        closeSheet()
    }
}
