/*
 * Singleton zero-argument action whose invoke does nothing when called.
 */
package apps.sellaro.selflearnv21.home.presentation

private object PlaylistTopAppBarAction : Function0<Unit> {
    override fun invoke() {

    }
}
