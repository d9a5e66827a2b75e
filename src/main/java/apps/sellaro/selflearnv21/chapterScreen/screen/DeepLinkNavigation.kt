/*
 * Reads a stored deep-link URI from SLSharedPreference and, if there is one, opens the chapter it
 * names through navToNextScreen. It sets the shared tab index along the way: 0 when no link is
 * stored, and otherwise a value taken from the link's tabName. The chapter id comes from
 * extractIdFromMultipleIdsInDeepLink, not from the parsed URI. Navigation happens only when
 * chapterList, a matching chapter and chapterHeader are all non-null.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.chapterScreen.model.Chapter
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterEvents
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterState
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.extractIdFromMultipleIdsInDeepLink

internal class DeepLinkNavigation(
    private val chapterList: List<Chapter>?,
    private val context: Activity,
    private val chapterHeader: ChapterWithProgressResponse?,
    private val totalFreeCount: Int?,
    private val subjectWiseChapterState: SubjectWiseChapterState,
    private val navController: NavController,
    private val freeUnlockedChaptersCount: List<Chapter>?,
    private val lifecycleOwner: LifecycleOwner,
    private val chapterIds: ArrayList<Int>,
    private val onEvent: (SubjectWiseChapterEvents) -> Unit,
    private val isGuidedTopicsEnabled: MutableState<Boolean>,
) {
    operator fun invoke() {
        val deep = SLSharedPreference.slDeepLinkUri
        // A null or empty stored link resets the tab index to 0 and returns without navigating.
        if (deep.isNullOrEmpty()) {
            SLSharedPreference.slTabIndex = 0
            return
        }
        val uri = Uri.parse(deep)
        // When chapterList is null, nothing below runs, so the tab index keeps whatever value it
        // had before.
        chapterList?.let { list ->
            val chapterId = extractIdFromMultipleIdsInDeepLink("chapterId", context).toInt()
            // Tab index from the deep link's tab name: learn = 0, practice = 1, revise = 2
            val next = when {
                // A missing tabName gives null, which matches neither string, so it falls through
                // to 0.
                uri.getQueryParameter("tabName") == "practice" -> 1
                uri.getQueryParameter("tabName") == "revise" -> 2
                else -> 0
            }
            SLSharedPreference.slTabIndex = next
            // find returns the first chapter with a matching id. If none matches, the tab index is
            // still set but no navigation happens.
            val readyToNavigate = list.find { it.chapterId == chapterId }
            readyToNavigate?.let {
                // A null header ends only this let block, which skips navigation.
                chapterHeader ?: return@let
                val isGuidedTopicsEnabledDeepLink = isGuidedTopicsEnabled.value
                // Unlike ChapterSelectionHandler, this path turns a null totalFreeCount into 0.
                val totalFreeCountDeepLink = totalFreeCount ?: 0
                navToNextScreen(
                    isGuidedTopicsEnabledDeepLink,
                    subjectWiseChapterState,
                    it,
                    chapterHeader,
                    context,
                    navController,
                    freeUnlockedChaptersCount.orEmpty(),
                    totalFreeCountDeepLink,
                    lifecycleOwner,
                    chapterIds,
                    onEvent
                )
            }
        }
    }
}
