/*
 * Shared singleton no-op callback; invoking it does nothing at all.
 */
package apps.sellaro.lms.homepage.presentation

internal object KeepItUpEmptyAction : () -> Unit {
    override fun invoke() {}
}
