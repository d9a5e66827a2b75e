/*
 * A no-argument action whose invoke does nothing.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

class TopAppBarAction() : () -> Unit {
    override fun invoke() {}
}
