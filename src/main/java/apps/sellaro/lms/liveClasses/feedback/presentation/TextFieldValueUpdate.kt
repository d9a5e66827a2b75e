/*
 * Text-change callback that writes each edited value into the state held by a Ref. The element is
 * read on every call, so replacing it sends later edits to the new state.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import kotlin.jvm.internal.Ref

class TextFieldValueUpdate(
    private val textState: Ref.ObjectRef<MutableState<TextFieldValue>>
) : (TextFieldValue) -> Unit {
    override fun invoke(editedFieldValue: TextFieldValue) {
        textState.element.value = editedFieldValue
    }
}
