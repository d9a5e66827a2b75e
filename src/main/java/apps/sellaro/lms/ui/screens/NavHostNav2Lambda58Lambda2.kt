/*
 * Returns its input unchanged, so 1080 stays 1080 and -5 stays -5.
 */
package apps.sellaro.lms.ui.screens

internal object NavHostNav2Lambda58Lambda2: Function1<Int, Int> {
    override fun invoke(value: Int) = value
}
