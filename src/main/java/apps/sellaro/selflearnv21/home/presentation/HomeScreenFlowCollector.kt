/*
 * Handles home-screen UI events, acting only on NavigationToChapterScreen and ignoring every other
 * event. Depending on the event's flag, it either opens the books bottom sheet or stores a chapter
 * navigation target and starts MainActivity.
 */
package apps.sellaro.selflearnv21.home.presentation

import android.app.Activity
import android.content.Intent
import androidx.compose.material.ModalBottomSheetState
import apps.sellaro.selflearnv21.MainActivity
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class HomeScreenFlowCollector(
    private val scope: CoroutineScope,
    private val context: Activity,
    private val modalBottomSheetState: ModalBottomSheetState
) : FlowCollector<HomeUIEvent> {
    override suspend fun emit(value: HomeUIEvent) {
        if (value is HomeUIEvent.NavigationToChapterScreen) {
            if (value.hasToOpenBooksBottomSheet) {
                // show() is a suspending animation, so it is launched in the supplied scope and
                // emit returns without waiting for the sheet to open.
                scope.launch {
                    modalBottomSheetState.show()
                }
            } else {
                // The preference is written before startActivity, so the value is already in place
                // when the new activity launches.
                SLSharedPreference.slNavigation = "Chapter"
                context.startActivity(Intent(context, MainActivity::class.java))
            }
        }
    }
}
