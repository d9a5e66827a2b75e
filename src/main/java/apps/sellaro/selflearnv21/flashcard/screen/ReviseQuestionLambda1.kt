package apps.sellaro.selflearnv21.flashcard.screen

private object ReviseQuestionLambda1 : () -> Unit {
    override fun invoke() {
    }
}
