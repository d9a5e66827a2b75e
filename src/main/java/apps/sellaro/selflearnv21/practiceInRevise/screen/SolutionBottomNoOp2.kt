/*
 * A stateless do-nothing function object, passed where a () -> Unit callback must be supplied.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal data object SolutionBottomNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
