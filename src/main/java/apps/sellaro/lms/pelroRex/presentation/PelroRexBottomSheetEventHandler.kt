/*
 * Handles bottom-sheet UI events for the PelroRex screen. An OpenBooksBottomSheet event either
 * shows the modal sheet in place or, when books are not mapped, leaves for SubjectDetailsActivity
 * carrying the currently selected subject. All other event types fall through with no effect.
 */
package apps.sellaro.lms.pelroRex.presentation

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ui.util.subjectIconColorHex
import com.pelrorex.ui.subjects.SubjectDetailsActivity
import com.pelrorex.ui.subjects.model.Subject

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun handleBottomSheetEvent(
    event: PelroRexBottomSheetUiEvent,
    modalBottomSheetState: ModalBottomSheetState,
    activity: Activity,
    selectedSubject: MutableState<Subject>
) {
    when (event) {
        is PelroRexBottomSheetUiEvent.OpenBooksBottomSheet -> {
            Log.d("eventTestsing", "${event.isBooksMapped}")
            // True keeps the user on this screen with the sheet raised; false never touches the
            // sheet and starts the details activity instead.
            if (event.isBooksMapped) {
                modalBottomSheetState.show()
            } else {
                // The uppercase call applies only to the empty fallback string, so a non-null
                // subjectName reaches subjectIconColorHex unchanged.
                activity.startActivity(
                    Intent(
                        activity,
                        SubjectDetailsActivity::class.java
                    )
                        .putExtras(
                            SubjectDetailsActivity.getExtras(
                                selectedSubject.value,
                                "dashboard",
                                subjectIconColorHex(selectedSubject.value.subjectName
                                    ?: "".uppercase())
                            )
                        )
                )
            }
        }
        else -> {
        }
    }
}
