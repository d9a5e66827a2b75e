/*
 * On ON_RESUME, reads a pending deep-link URI from shared preferences and resolves its subjectId
 * against the loaded subject list. If a subject is found, it stores that subject's id, name and
 * icon and asks the view model to load its books. The stored URI is cleared only when the link has
 * nothing left to act on. Every other lifecycle event is ignored.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.isNullEmpty

fun handleLifecycleEvent(
    event: Lifecycle.Event,
    homeViewModel: HomeViewModel,
    homeUiState: State<HomeState>,
) {
    when (event) {
        Lifecycle.Event.ON_RESUME -> {
            if (!SLSharedPreference.slDeepLinkUri.isNullOrEmpty()) {
                val uri = Uri.parse(SLSharedPreference.slDeepLinkUri)
                val subjectId = uri.getQueryParameter("subjectId")
                // getOrNull(0) takes the first matching node. It yields null when nothing matches,
                // when subjectId is not numeric, or when the subject response is not loaded yet.
                val subjectData =
                    homeUiState.value.subjectResponse?.data?.childNodes?.filter {
                        it.nodeId == subjectId?.toIntOrNull()
                    }?.getOrNull(0)
                Log.d(
                    "deeplinkData",
                    "subjectData: " + subjectData + "))",
                )
                if (subjectData != null) {
                    // A null nodeId is stored as "0".
                    SLSharedPreference.slSubjectId = (subjectData.nodeId ?: 0).toString()
                    SLSharedPreference.slSubjectName = subjectData.nodeName ?: ""
                    SLSharedPreference.slSelectedSubjectIcon = subjectData.icon ?: ""
                }
                val chapterId = uri.getQueryParameter("chapterId")
                val bookId = uri.getQueryParameter("bookId")
                // Example: with chapterId=9 and the subject found, the first clause is false, so
                // the URI is kept for later chapter handling. With no chapterId and isNullEmpty
                // true for bookId, the URI is cleared so the next resume does not act on it again.
                if ((chapterId.isNullOrEmpty() || subjectData == null) && isNullEmpty(bookId)) {
                    SLSharedPreference.slDeepLinkUri = null
                }
                if (subjectData != null) {
                    homeViewModel.onEvent(
                        HomeEvents.GetBooks(
                            subjectId = subjectData.nodeId ?: 0,
                            subjectName = subjectData.nodeName ?: "",
                            eventNameForHeap = "sl_subject",
                        ),
                    )
                }
            }
        }

        else -> {
        }
    }
}
