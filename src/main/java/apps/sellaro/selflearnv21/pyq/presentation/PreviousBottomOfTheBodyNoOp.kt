/*
 * A function object whose call does nothing and returns Unit.
 */
package apps.sellaro.selflearnv21.pyq.presentation

public object PreviousBottomOfTheBodyNoOp : () -> Unit {
    override fun invoke() = Unit
}
