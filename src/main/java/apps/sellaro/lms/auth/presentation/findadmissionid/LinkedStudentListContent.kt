/*
 * Builds the lazy list of linked students: one row for each entry in the state's
 * verifyPhoneResponse, followed by a 24 dp spacer. A single row-content object is created per call
 * and invoked for every index, so all rows share the same selection states and view model.
 */
package apps.sellaro.lms.auth.presentation.findadmissionid

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LinkedStudentListContent(
    private val selected:MutableState<Int>,
    private val viewModel: FindAdmissionIdViewModel,
    private val response: FindAdmissionState,
    private val selectedAdmissionNo: MutableState<String>,
    private val modifier: Modifier
) : (LazyListScope) -> Unit {
    override fun invoke(lazy: LazyListScope) {
        val linkedStudentItemContent = LinkedStudentItemContent(
            modifier,
            selected,
            response,
            viewModel,
            selectedAdmissionNo
        )
        // The list is asserted non-null here. Its size sets the index range the rows use for
        // lookups.
        lazy.items(response.verifyPhoneResponse!!.size){
            linkedStudentItemContent(this,it)
        }
        lazy.item {
            Spacer(modifier = Modifier.height(24.dp))
        }

    }
}
