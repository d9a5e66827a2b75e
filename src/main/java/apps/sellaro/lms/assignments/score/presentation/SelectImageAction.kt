/*
 * Click callback that reports its fixed image value to onSelectedChange.
 */
package apps.sellaro.lms.assignments.score.presentation

class SelectImageAction(
	private val onSelectedChange: (Int) -> Unit,
	private val image: Int
) : () -> Unit {
	override fun invoke() {
		onSelectedChange(image)
	}
}
