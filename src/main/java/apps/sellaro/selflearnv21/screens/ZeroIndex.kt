/*
 * Index mapper that ignores its argument and always returns zero.
 */
package apps.sellaro.selflearnv21.screens

internal object ZeroIndex : (Int) -> Int {
    override fun invoke(index: Int): Int {
        return 0
    }

}
