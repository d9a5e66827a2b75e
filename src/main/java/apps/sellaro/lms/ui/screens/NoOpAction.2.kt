/*
 * A singleton zero-argument action whose invocation does nothing.
 */
package apps.sellaro.lms.ui.screens

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
