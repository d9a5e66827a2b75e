package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

// Default order: always zero.
internal object SummaryCardDefaultOrder : () -> Int {
    /**
     * Stateless, so one shared instance can serve wherever an order function is expected.
     */
    override fun invoke(): Int = 0
}
