/*
 * Adapts syncResponsesToSqs into a no-argument function that calls it once per invoke.
 */
package apps.sellaro.lms.test.test_feedback.screen

internal class SyncResponsesAction(private val syncResponsesToSqs: () -> Unit) : Function0<Unit> {
   override fun invoke() {
      this.syncResponsesToSqs();
   }
}
