package com.sellaro.doubt

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.R
import apps.sellaro.lms.start.SignIn
import com.sellaro.doubt.presentation.activity.TextActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The sheets that Ask on the doubts tab opens when free doubts run low, from the start on the stand-in's data as the
 * sample students SL1002, who has none left this month, and SL1003, who has 3 (paid set by test code). Their written
 * layouts held no words.
 * Each test in its own sandbox: the application names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
class DoubtsAskSheetsTest {
    @Test
    @Config(instrumentedPackages = ["com.sellaro.doubt.usedup.sandbox"])
    fun askWithNoFreeDoubtsLeftShowsWhy() {
        val home = toDoubtsTab()
        home.findViewById<View>(R.id.llText).performClick()
        SignIn.step(500)
        val sheet = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.doubts_freeUnlockMsg).parent as ViewGroup
        assertEquals(listOf("Free doubts used up", "Uh-uh! You have exhausted your free chat sessions this month", "Renews next month",
            "Until then, your earlier doubts and their answers stay open"), texts(sheet))
    }

    @Test
    @Config(instrumentedPackages = ["com.sellaro.doubt.limit.sandbox"])
    fun limitWarningsContinueGoesOnToTheTextDoubt() {
        val home = toDoubtsTab("SL1003", "Kiran") { it.getString(R.string.camera_label) }
        home.findViewById<View>(R.id.llText).performClick()
        SignIn.step(500)
        val continueButton = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContinue)
        assertEquals("Continue", continueButton.text.toString())
        continueButton.performClick()
        assertEquals(TextActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** From the launcher as [student] to the doubts tab, once its label shows the free doubts left ([label]). */
    private fun toDoubtsTab(student: String = "SL1002", firstName: String = "Ravi",
                            label: (Activity) -> String = { "Doubts exhausted" }): Activity {
        val home = SignIn.launch()
        SignIn.online(home)
        SignIn.toLanding(home, student)
        SignIn.goHome(home, firstName)
        // The tab is for paid students: paid is set once the payment-status answer (unpaid) is stored.
        val prefs = home.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        SignIn.stepUntil { prefs.contains("digital_fee_paid") }
        prefs.edit().putBoolean("digital_fee_paid", true).commit()
        ComposeNodes(home).click("Doubts")
        SignIn.stepUntil { home.findViewById<TextView>(R.id.tvLabelCamera)?.text == label(home) }
        return home
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
