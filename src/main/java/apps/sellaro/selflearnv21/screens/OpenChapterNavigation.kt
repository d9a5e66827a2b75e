/*
 * Callback that, once an item is selected, stores resume and chapter-navigation preferences, then
 * starts the main activity and finishes this activity's affinity stack.
 */
package apps.sellaro.selflearnv21.screens

import android.content.Intent

import androidx.compose.runtime.MutableState

import apps.sellaro.selflearnv21.MainActivity
import apps.sellaro.selflearnv21.utils.SLSharedPreference

internal class OpenChapterNavigation(
    private val selectedIndex: MutableState<Int>,
    private val context: android.app.Activity,
) : () -> Unit {
    override fun invoke() {

        // A value of -1 means nothing is selected, so invoking then does nothing.
        if (selectedIndex.value != -1) {
            SLSharedPreference.resumeLearningFlag = true
            SLSharedPreference.slNavigation = "Chapter"
            context.startActivity(Intent(context, MainActivity::class.java))
            context.finishAffinity()
        }
    }

}
