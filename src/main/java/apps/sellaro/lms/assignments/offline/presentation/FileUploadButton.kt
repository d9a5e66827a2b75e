/*
 * Draws a full-width, pill-shaped submit button for one homework. Its click goes to
 * FileUploadSubmitClick, which turns the edit flag into an upload event on the view model, and its
 * text comes from FileUploadButtonLabel using status.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.assignments.offline.domain.model.Homeworks

@Composable
fun FileUploadButton(
    assignmentsViewModel: AssignmentsViewModel,
    assignment: Homeworks,
    editClick: MutableState<Boolean>,
    status: String
) {
    // A new handler is built on each recomposition, but it reads editClick only when clicked, so
    // the flag it sends is the one current at click time.
    Button(
        onClick = FileUploadSubmitClick(assignmentsViewModel, assignment, editClick),
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(50.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(0xFF324452),
            disabledBackgroundColor = Color(0xFF324452).copy(alpha = 0.5f)
        )
    ) { FileUploadButtonLabel(status) }
}
