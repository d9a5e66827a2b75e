/*
 * Wraps a date and a bottom-sheet state so that a lazy list can render a date header as one item.
 */
package apps.sellaro.lms.my_library.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

class ClassRecordingHeader (
    private val date: String,
    private val modalBottomSheetState: ModalBottomSheetState,

) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun LazyItemScope.invoke() {
        Header(date, modalBottomSheetState)
    }
}
