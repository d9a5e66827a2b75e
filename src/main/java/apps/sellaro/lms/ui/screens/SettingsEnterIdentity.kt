/*
 * Identity offset function; for example, 120 stays 120.
 */
package apps.sellaro.lms.ui.screens

internal object SettingsEnterIdentity : (Int) -> Int {
    override fun invoke(offset: Int): Int = offset
}
