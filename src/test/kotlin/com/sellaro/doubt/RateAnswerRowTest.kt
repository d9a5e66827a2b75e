/*
 * Runs the chat screen against the data-file backend, and the rating dialogs on a bare
 * FragmentActivity. The first test opens AiServiceActivity for doubt 31 and conversation c31. It
 * waits until message m4 is in the screen's list, lays out the chat so that row exists, and clicks
 * its like. The second test shows both rating dialogs, recreates the activity and expects no
 * fragments to come back.
 */
package com.sellaro.doubt

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.R
import apps.sellaro.lms.idleUntil
import com.sellaro.doubt.aiservice.AiServiceActivity
import com.sellaro.doubt.presentation.fragment.RatingAlertDialogFragment
import com.sellaro.doubt.presentation.fragment.RatingDialogFragment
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
 * Job 53 on the chat screen: an earlier doubt's AI answer is shown in an answer row, whose like rates it (the answers
 * were added as receiver rows, which offer no rating).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateAnswerRowTest {
    @Test
    fun likingAnAnswerOfTheConversationRatesIt() {
        // The system property names the folder that setup wrote; start returns at once if this JVM
        // already serves it, so repeated calls across tests are harmless.
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        val intent = Intent(ApplicationProvider.getApplicationContext(), AiServiceActivity::class.java)
            .putExtra("DOUBT_ID", 31).putExtra("HL_CONVERSATION_ID", "c31").putExtra("DOUBTTEXT", "What is the derivative of x squared?")
        val activity = Robolectric.buildActivity(AiServiceActivity::class.java, intent).setup().get()
        // Message m4 arrives from the backend's data after the activity starts, so the test idles
        // until the list holds it instead of reading the list at once.
        idleUntil { activity.samplelist.any { it.messageId == "m4" } }
        val position = activity.samplelist.indexOfFirst { it.messageId == "m4" }
        val chat = activity.findViewById<RecyclerView>(R.id.rvChat)
        // A RecyclerView creates holders only during layout, so the list is scrolled to the row,
        // then measured and laid out at 1080 by 2400 before findViewHolderForAdapterPosition can
        // return it.
        chat.scrollToPosition(position)
        chat.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        chat.layout(0, 0, 1080, 2400)
        chat.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivLike).performClick()
        assertEquals(true, activity.samplelist[position].isLiked)
    }

    @Test
    fun chatRatingDialogsCloseWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        RatingDialogFragment("s1", 31, true, true).show(manager, "sheet")
        RatingAlertDialogFragment("s1", 31, true, true, object : RatingAlertDialogFragment.RatingClickListener {
            override fun onAskAnotherDoubt() {}
            override fun onChatWithAnotherTutor() {}
            override fun onPositiveRating() {}
            override fun onNegativeRating() {}
        }).show(manager, "alert")
        manager.executePendingTransactions()
        // recreate destroys and rebuilds the activity, restoring any fragments saved in its state.
        // An empty list afterwards shows that neither dialog came back.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The list is compared with an empty list rather than checked for emptiness, so a failure
        // prints the fragments that remained.
        assertEquals(emptyList<Any>(), controller.get().supportFragmentManager.fragments)
    }
}
