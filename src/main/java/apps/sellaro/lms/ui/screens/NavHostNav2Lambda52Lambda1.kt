/*
 * Negates its input: 1080 gives -1080, and Int.MIN_VALUE overflows back to itself.
 */
package apps.sellaro.lms.ui.screens

internal object NavHostNav2Lambda52Lambda1: Function1<Int, Int> {
    override fun invoke(value: Int) = value.unaryMinus()
}
