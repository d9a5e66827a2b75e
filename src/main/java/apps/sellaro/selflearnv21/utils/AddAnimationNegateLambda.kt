/*
 * Returns the negated full width, turning a width into the opposite offset.
 */
package apps.sellaro.selflearnv21.utils

internal object AddAnimationNegateLambda : (Int) -> Int {
    override fun invoke(fullWidth: Int) = -fullWidth
}
