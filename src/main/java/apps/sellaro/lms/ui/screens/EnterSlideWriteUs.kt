/*
 * Returns the negated offset; for example, 64 yields -64 for navSlideIn.
 */
package apps.sellaro.lms.ui.screens

internal object EnterSlideWriteUs : (Int) -> Int {
    override fun invoke(offset: Int): Int = -offset
}
