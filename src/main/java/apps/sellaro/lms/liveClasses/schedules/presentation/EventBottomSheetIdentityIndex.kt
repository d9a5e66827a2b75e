/*
 * Function object returning its Int argument unchanged, so 5 maps to 5.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

internal object EventBottomSheetIdentityIndex: (Int) -> Int {
    override fun invoke(index: Int): Int = index
}
