/*
 * Wraps the close callback as a no-argument function that runs it.
 */
package apps.sellaro.lms.test.test_feedback.screen

internal class AutoSubmitCloseAction(private val close: () -> Unit) : Function0<Unit> {
   override fun invoke() {
      this.close()
   }
}
