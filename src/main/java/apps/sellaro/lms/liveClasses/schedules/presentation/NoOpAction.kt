/*
 * A zero-argument callback that does nothing, for places requiring an action.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

class NoOpAction : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
