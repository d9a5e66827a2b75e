/*
 * Singleton () -> Unit whose invocation has no effect.
 */
package apps.sellaro.lms.utils

private object CustomKeyboardNoop: () -> Unit {
    override fun invoke() {}
}
