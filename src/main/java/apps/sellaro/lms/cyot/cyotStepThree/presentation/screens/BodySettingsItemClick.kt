/*
 * Turns an item and an id callback into a zero-argument click action.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.LevelsAndTypes

internal class BodySettingsItemClick(
    private val item: LevelsAndTypes,
    private val onClick: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A null id makes the click do nothing.
        item.id?.let { onClick(it) }
    }
}
