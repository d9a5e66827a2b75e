package apps.sellaro.selflearnv21.practiceInRevise.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the level badge first, then loads the question, each in its own job.
 */
 suspend fun CoroutineScope.parentAsync(viewModel:PracticeQuestionViewModel){
    val isLevelBadgeJob = launch {
        viewModel.onEvent(PracticeQuestionEvents.IsLevelBadgeGifEvent(true))
    }
    // Joining here makes the badge event finish before the question load starts.
    isLevelBadgeJob.join()
    isLevelBadgeJob.cancel()

    val getQuestionJob = launch{
        viewModel.getQuestionJob(this)
    }
    getQuestionJob.join()
    getQuestionJob.cancel()
}
