/*
 * Holds two mutable flags in a companion object, shared across every instance of the class.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import android.app.Activity

internal class PelroRexChapterScreen(context: Activity) {
    companion object {
        var isChapterSelected = false
        var isFromPelroRex = false
    }
}
