package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import apps.sellaro.selflearnv21.utils.SLSharedPreference

// Initial selected tab, taken from the saved tab index.
internal object TopicScreenSelectedIndex : () -> MutableState<Int> {
  override fun invoke(): MutableState<Int> {
    // Each call makes a new state seeded from the saved index, not linked to the preference
    // afterwards.
    return mutableStateOf(SLSharedPreference.slTabIndex)
  }
}
