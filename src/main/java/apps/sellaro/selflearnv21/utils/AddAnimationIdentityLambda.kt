/*
 * Returns the full width unchanged, as an Int-to-Int offset function.
 */
package apps.sellaro.selflearnv21.utils

internal object AddAnimationIdentityLambda : (Int) -> Int {
    override fun invoke(fullWidth: Int) = fullWidth
}
