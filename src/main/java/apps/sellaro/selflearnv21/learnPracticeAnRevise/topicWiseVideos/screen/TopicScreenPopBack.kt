/*
 * Adapts the onPopBackStack lambda to a function object that calls it once on each invoke, with
 * nothing added.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

internal class TopicScreenPopBack(
  private val onPopBackStack: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    onPopBackStack()
  }
}
