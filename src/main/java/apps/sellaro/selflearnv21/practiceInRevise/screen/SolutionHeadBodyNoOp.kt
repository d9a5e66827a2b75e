/*
 * A singleton no-op callback: calling it returns Unit and changes nothing.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal data object SolutionHeadBodyNoOp : () -> Unit {
    override fun invoke() = Unit
}
