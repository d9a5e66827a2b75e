package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

// Default no-op action for the top app bar.
internal object TopAppBarLocalNoOp : () -> Unit {
  /**
   * Does nothing; a single object instance serves every use.
   */
  override fun invoke() {
  }
}
