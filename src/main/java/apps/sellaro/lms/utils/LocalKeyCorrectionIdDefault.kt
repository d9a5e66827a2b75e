/*
 * Singleton () -> Int that never returns a value: each call throws IllegalStateException through
 * error(0).
 */
package apps.sellaro.lms.utils

private object LocalKeyCorrectionIdDefault : () -> Int {
    override fun invoke(): Int {
        error(0)
    }
}
