/*
 * Function object that does nothing when invoked, for use as an empty callback.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

internal object NoOpLambda : () -> Unit {
    override fun invoke() {}
}
