/*
 * Click callback that sends the label holder's current element to onSelectedTextChange, read at
 * click time.
 */
package apps.sellaro.lms.assignments.score.presentation

import kotlin.jvm.internal.Ref

class SelectTextAction(
	private val onSelectedTextChange: (String) -> Unit,
	private val label: Ref.ObjectRef<String>
) : () -> Unit {
	override fun invoke() {
		onSelectedTextChange(label.element)
	}
}
