/*
 * Returns the content height unchanged, as a positive vertical slide offset meaning below.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

internal object IdentityOffsetLambda : (Int) -> Int {
    override fun invoke(contentFullHeight: Int) = contentFullHeight
}
