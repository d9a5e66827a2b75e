package apps.sellaro.selflearnv21.flashcard.screen

private object ReviseQuestionIntIdentity2 : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
