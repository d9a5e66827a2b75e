/*
 * Returns the negated content height, as a vertical slide offset meaning above.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

internal object NegatedOffsetLambda : (Int) -> Int {
    override fun invoke(contentFullHeight: Int) = -contentFullHeight
}
