/*
 * Singleton no-op action; it can be passed wherever a () -> Unit is expected.
 */
package apps.sellaro.selflearnv21.flashcard.screen

object ReviseQuestionsTopAppBarAction: Function0<Unit>{
    override fun invoke() {

    }

}
