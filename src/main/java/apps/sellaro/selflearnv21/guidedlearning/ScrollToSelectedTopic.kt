/*
 * After a 100 ms delay on the calling thread's looper, collapses the app bar with animation and
 * registers the screen as its offset listener. It then scrolls the topics list to the topic's
 * index in topicsData.
 */
package apps.sellaro.selflearnv21.guidedlearning

import android.os.Handler
import android.util.Log

import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse

import com.google.android.material.appbar.AppBarLayout

internal class ScrollToSelectedTopic(
    private val screen: GuidedTopicsScreen
) : (GuidedLearningTopicsResponse.Data) -> Unit {
    override fun invoke(topicData: GuidedLearningTopicsResponse.Data) {
        Log.d("ScrollOffset", "scrollToSelectedTopic")
        Handler().postDelayed({
            screen.mBinding.appbarLayout.setExpanded(false, true)
            // A listener is added on each invocation.
            screen.mBinding.appbarLayout.addOnOffsetChangedListener(screen as AppBarLayout.OnOffsetChangedListener)
            screen.mBinding.rcPersonalisedTopics.scrollToPosition(screen.topicsData.indexOf(topicData))
        }, 100)
    }
}
