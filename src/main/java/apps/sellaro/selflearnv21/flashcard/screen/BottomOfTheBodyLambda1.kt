package apps.sellaro.selflearnv21.flashcard.screen

private object BottomOfTheBodyLambda1 : () -> Unit {
    override fun invoke() {
    }
}
