/*
 * Negates and halves an Int, truncating toward zero: 1080 gives -540, 7 gives -3.
 */
package apps.sellaro.lms.ui.screens

internal object NavHostNav2Lambda51Lambda1: Function1<Int, Int> {
    override fun invoke(value: Int) = value.unaryMinus() / 2
}
