/*
 * Accepts a single character and discards it, so invoking it has no effect.
 */
package apps.sellaro.lms.ui.screens

private object FirstCharNoOp : (Char) -> Unit {
    override fun invoke(char: Char) {}
}
