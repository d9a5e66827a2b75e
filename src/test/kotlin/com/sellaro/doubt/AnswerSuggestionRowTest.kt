package com.sellaro.doubt

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.R
import apps.sellaro.lms.idleUntil
import com.sellaro.doubt.aiservice.AiServiceActivity
import com.sellaro.doubt.ui.dashboard.QBanswerViewer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend
import java.io.File

/**
 * Jobs 50/51 on the chat screen: after a new text doubt's AI answer, the question bank's suggestions show in a row,
 * and a suggestion's answer opens QBanswerViewer, from which the tutor chat is reached (the written activity built
 * no suggestion row, so nothing opened it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnswerSuggestionRowTest {
    @Test
    fun aSuggestionOfTheAnswerOpensItsQuestionBankAnswer() {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, AiServiceActivity::class.java).putExtra("DOUBT_ID", 40).putExtra("IS_NEW_DOUBT", true)
            .putExtra("IS_DRS_ENABLED", true).putExtra("SUBJECT_NAME", "Physics").putExtra("DOUBTTEXT", "Why does ice float on water?")
        val activity = Robolectric.buildActivity(AiServiceActivity::class.java, intent).setup().get()
        idleUntil { activity.samplelist.any { it.type == 7 } }
        val position = activity.samplelist.indexOfFirst { it.type == 7 }
        val chat = activity.findViewById<RecyclerView>(R.id.rvChat)
        chat.scrollToPosition(position)
        chat.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        chat.layout(0, 0, 1080, 2400)
        chat.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RecyclerView>(R.id.rcAiDrs)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvAnswerAction).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(QBanswerViewer::class.java.name, opened.component!!.className)
        assertEquals("QB502", opened.getStringExtra("QUESTIONID"))
    }
}
