/*
 * Function object returning the negated Int, so 3 maps to -3.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

internal object EventBottomSheetNegatedIndex: (Int) -> Int {
    override fun invoke(index: Int): Int = -index
}
