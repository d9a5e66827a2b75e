/*
 * Zero-argument callback that just forwards to the wrapped clear-response function.
 */
package apps.sellaro.lms.assessments.presentation

internal class ClearResponseAction(private val clearResponse: Function0<Unit>) : Function0<Unit> {
    override operator fun invoke() {
        clearResponse.invoke()
    }
}
