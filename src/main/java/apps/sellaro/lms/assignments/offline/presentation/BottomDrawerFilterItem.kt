/*
 * Builds the filter form of the offline homework drawer from two private helpers,
 * FilterSectionTitle for each heading and FilterCheckboxRow for each subject and status row. No
 * row keeps its own checked value. Each row reads either a caller's MutableState or an entry of
 * the view model's subjectList, and each gets a callback object built for it, which receives the
 * tap. The only local state is isAllChecked, and the same instance goes to every subject callback.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * The filter form of the homework list: the date field, which opens the calendar when tapped, the
 * subjects of the loaded homework (index 0 is "Select All") and the homework statuses. Every
 * change goes to the caller's states and to the view model's subject list; Apply reads them.
 */
@Composable
fun BottomDrawerFilterItem(
    dateTextFieldSelected: MutableState<Boolean>,
    dateTextString: MutableState<String>,
    assignmentsViewModel: AssignmentsViewModel,
    allStatusSelected: MutableState<Boolean>,
    completedCb: MutableState<Boolean>,
    missedCb: MutableState<Boolean>,
    pendingCb: MutableState<Boolean>,
    selectedHwStatusList: ArrayList<String>
) {
    // Remembered once from the first subject's isSelected, so later edits to subjectList do not
    // reset it. An empty list or a null isSelected gives false.
    val isAllChecked = remember {
        mutableStateOf(assignmentsViewModel.subjectList.firstOrNull()?.isSelected == true)
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        FilterSectionTitle("Date")
        // The text shows the caller's date string as it is and hands taps to ToggleDateFieldAction
        // with dateTextFieldSelected. Because clickable comes before padding, the whole bordered
        // box takes the tap, including its 12 dp inner padding.
        Text(
            text = dateTextString.value,
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, Color(0xFFD9DADE), RoundedCornerShape(8.dp))
                .clickable(onClick = ToggleDateFieldAction(dateTextFieldSelected))
                .padding(12.dp),
            color = Color(0xFF1E2A36),
            fontSize = 14.sp,
            fontFamily = appFontFamily
        )

        FilterSectionTitle("Subject")
        // Draws one row per subject in list order, and each callback gets that row's position in
        // subjectList. A null name shows as an empty label, and a null isSelected shows as
        // unchecked.
        assignmentsViewModel.subjectList.forEachIndexed { index, subject ->
            FilterCheckboxRow(
                label = subject.subjectName ?: "",
                checked = subject.isSelected == true,
                onCheckedChange = SubjectCheckboxCallback(index, isAllChecked, assignmentsViewModel)
            )
        }

        FilterSectionTitle("Status")
        // The All row's callback gets every status state plus selectedHwStatusList. Each
        // single-status row below gets only its own state and allStatusSelected.
        FilterCheckboxRow(
            label = "All",
            checked = allStatusSelected.value,
            onCheckedChange = AllStatusCallback(
                allStatusSelected, completedCb, missedCb, pendingCb, selectedHwStatusList
            )
        )
        FilterCheckboxRow(
            label = "Pending",
            checked = pendingCb.value,
            onCheckedChange = PendingCheckboxCallback(allStatusSelected, pendingCb)
        )
        FilterCheckboxRow(
            label = "Completed",
            checked = completedCb.value,
            onCheckedChange = CompletedCheckboxCallback(allStatusSelected, completedCb)
        )
        FilterCheckboxRow(
            label = "Missed",
            checked = missedCb.value,
            onCheckedChange = MissedCheckboxCallback(allStatusSelected, missedCb)
        )
    }
}

@Composable
private fun FilterSectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(top = 8.dp),
        color = Color(0xFF1E2A36),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}

/**
 * The checkbox is controlled, so it shows only the checked value passed in. A tap changes nothing
 * on screen until the callback updates the state this row reads. Only the box is clickable; the
 * label is not.
 */
@Composable
private fun FilterCheckboxRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(checkedColor = Color(0xFF263643))
        )
        Text(
            text = label,
            color = Color(0xFF324452),
            fontSize = 14.sp,
            fontFamily = appFontFamily
        )
    }
}
