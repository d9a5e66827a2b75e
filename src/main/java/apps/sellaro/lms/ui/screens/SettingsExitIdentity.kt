/*
 * Returns the offset as given; for example, -50 stays -50.
 */
package apps.sellaro.lms.ui.screens

internal object SettingsExitIdentity : (Int) -> Int {
    override fun invoke(offset: Int): Int = offset
}
