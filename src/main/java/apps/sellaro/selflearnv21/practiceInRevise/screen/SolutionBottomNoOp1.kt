/*
 * A single shared () -> Unit whose invocation has no effect and returns Unit.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal data object SolutionBottomNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
