/*
 * Provides a shared () -> Unit callback object whose invocation does nothing.
 */
package apps.sellaro.selflearnv21.flashcard.screen

internal object TopAppBarLocalEmptyAction : Function0<Unit> {

    public override fun invoke() {
    }
}
