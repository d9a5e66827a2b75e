/*
 * Passes an Android view click to handleChapterClick, along with every value captured at
 * construction and the clicked view.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import android.content.Context
import android.view.View

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.chapterScreen.model.Chapter
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterState

import com.google.android.material.bottomsheet.BottomSheetDialog

class PelroRexChapterScreenChapterClickListener(
    private val enabled: Boolean,
    private val state: SubjectWiseChapterState,
    private val chapter: Chapter,
    private val context: Context,
    private val controller: NavController,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    /**
     * The listener does not check enabled itself; the flag is only passed on with the other
     * values.
     */
    override fun onClick(it: View) = handleChapterClick(
        enabled = enabled,
        state = state,
        chapter = chapter,
        context = context,
        controller = controller,
        dialog = dialog,
        it = it
    )
}
