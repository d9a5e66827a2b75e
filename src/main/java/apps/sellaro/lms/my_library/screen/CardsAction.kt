/*
 * A () -> Unit callback whose invoke performs no work when called.
 */
package apps.sellaro.lms.my_library.screen

class CardsAction : () -> Unit {
    override fun invoke() {

    }
}
