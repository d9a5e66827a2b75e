/*
 * Invoking this shared object does nothing; it fills a () -> Unit slot with no action.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal data object SolutionContentNoOp : () -> Unit {
    override fun invoke() = Unit
}
