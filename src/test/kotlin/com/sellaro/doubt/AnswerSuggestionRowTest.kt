package com.sellaro.doubt

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.R
import apps.sellaro.lms.idleUntil
import com.google.android.material.card.MaterialCardView
import com.sellaro.doubt.aiservice.AiServiceActivity
import com.sellaro.doubt.ui.dashboard.QBanswerViewer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend
import java.io.File
import java.time.Duration

/**
 * Jobs 50/51 on the chat screen: after a new text doubt's AI answer, the question bank's suggestions show in a row,
 * and a suggestion's answer opens QBanswerViewer, from which the tutor chat is reached (the written activity built
 * no suggestion row, so nothing opened it). The answer's "Is your doubt solved?" row shows its Yes and No, and Yes
 * closes the doubt (they were bare 1-dp views).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnswerSuggestionRowTest {
    @Test
    fun aSuggestionOfTheAnswerOpensItsQuestionBankAnswer() {
        val activity = newDoubt()
        idleUntil { activity.samplelist.any { it.type == 7 } }
        row(activity, 7).findViewById<RecyclerView>(R.id.rcAiDrs)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvAnswerAction).performClick()
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(QBanswerViewer::class.java.name, opened.component!!.className)
        assertEquals("QB502", opened.getStringExtra("QUESTIONID"))
    }

    @Test
    fun yesToIsYourDoubtSolvedClosesTheDoubt() {
        val activity = newDoubt()
        idleUntil { activity.samplelist.any { it.type == 5 } }
        // The row is added a second after the answer, and Yes closes the doubt two seconds after the tap.
        stepUntil { activity.samplelist.any { it.type == 6 } }
        val row = row(activity, 6) as ViewGroup
        assertEquals(listOf("Is your doubt solved?", "Yes", "No"), (0..2).map { (row.getChildAt(it) as TextView).text.toString() })
        row.findViewById<TextView>(R.id.doubtSolved).performClick()
        stepUntil { activity.samplelist.any { it.type == 9 } }
        assertFalse(activity.findViewById<View>(R.id.etMessage).isEnabled)
    }

    @Test
    fun anAnswerGivenAsTextMarksNoOptionCorrect() {
        // QB502's correct answer is the option's text, not a "[n]" number: no option may show as the correct one.
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        val intent = Intent(ApplicationProvider.getApplicationContext(), QBanswerViewer::class.java).putExtra("QUESTIONID", "QB502")
            .putExtra("SUBJECTNAME", "Physics")
        val viewer = Robolectric.buildActivity(QBanswerViewer::class.java, intent).setup().get()
        val options = viewer.mBinding.rvQbOptions
        idleUntil { options.adapter != null }
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 1080, 2400)
        val strokes = (0..3).map { options.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<MaterialCardView>(R.id.mDoubtsOptionsCards).strokeColor }
        assertEquals(List(4) { Color.TRANSPARENT }, strokes)
    }

    @Test
    fun anAnswerWithoutASolutionShowsWithoutAnExplanation() {
        // QB504's solution list is empty: the answer still shows, with its explanation hidden.
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        val intent = Intent(ApplicationProvider.getApplicationContext(), QBanswerViewer::class.java).putExtra("QUESTIONID", "QB504")
        val viewer = Robolectric.buildActivity(QBanswerViewer::class.java, intent).setup().get()
        idleUntil { viewer.mBinding.rvQbOptions.adapter != null }
        assertEquals(View.GONE, viewer.mBinding.llExplanation.visibility)
    }

    private fun newDoubt(): AiServiceActivity {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        val intent = Intent(ApplicationProvider.getApplicationContext(), AiServiceActivity::class.java).putExtra("DOUBT_ID", 40).putExtra("IS_NEW_DOUBT", true)
            .putExtra("IS_DRS_ENABLED", true).putExtra("SUBJECT_NAME", "Physics").putExtra("DOUBTTEXT", "Why does ice float on water?")
        return Robolectric.buildActivity(AiServiceActivity::class.java, intent).setup().get()
    }

    /** The chat's row of [type], laid out on a phone-sized list. */
    private fun row(activity: AiServiceActivity, type: Int): View {
        val position = activity.samplelist.indexOfFirst { it.type == type }
        val chat = activity.findViewById<RecyclerView>(R.id.rvChat)
        chat.scrollToPosition(position)
        chat.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        chat.layout(0, 0, 1080, 2400)
        return chat.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Lets the main looper's clock run, 100 ms at a time, until [done] (at most 10 s of it). */
    private fun stepUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
    }
}
