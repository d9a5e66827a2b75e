/*
 * Function object that returns 0 on every call, shared as one instance.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

internal object TopicSummaryCardZeroSupplier : () -> Int {

    override fun invoke(): Int {
        return 0
    }
}
