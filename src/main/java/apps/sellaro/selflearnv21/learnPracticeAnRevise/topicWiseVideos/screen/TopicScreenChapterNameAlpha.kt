package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.runtime.State

// Supplies the current alpha of the chapter name.
internal class TopicScreenChapterNameAlpha(
  private val chapterNameAlpha: State<Float>,
) : () -> Float {
  /**
   * Reads the state on each call, so the latest alpha is returned.
   */
  override fun invoke(): Float {
    return chapterNameAlpha.value
  }
}
