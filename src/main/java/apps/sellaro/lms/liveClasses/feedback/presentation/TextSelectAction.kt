/*
 * No-argument click handler that passes the label Ref's current element, read at click time, to
 * the selection callback.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import kotlin.jvm.internal.Ref

class TextSelectAction(
    private val onSelectedTextChange: (String) -> Unit,
    private val label: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        onSelectedTextChange(label.element)
    }
}
