/*
 * Inflates two view-binding layouts with the app theme and checks them without an activity. For
 * the dashboard it checks that a view inside an included empty-state layout is bound; for the
 * answer layout it checks that it measures to a nonzero height.
 */
package com.sellaro.doubt

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.R
import com.sellaro.doubt.databinding.ActivityQbanswerViewerBinding
import com.sellaro.doubt.databinding.FragmentDoubtsMainDashBoardBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The doubts dashboard and question-bank answer layouts bind and lay out (the dashboard lacked its empty-state includes; a Guideline had no position). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoubtScreensLayoutTest {
    @Test
    fun dashboardBindsItsEmptyStates() {
        assertNotNull(FragmentDoubtsMainDashBoardBinding.inflate(themed()).inNoQuestion.tvResetFilters)
    }

    /**
     * Wraps the application context in the app's theme so that theme attributes used by the
     * layouts resolve to its values.
     */
    private fun themed() = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Sellaro))

    @Test
    fun questionBankAnswerLayoutMeasures() {
        val root = ActivityQbanswerViewerBinding.inflate(themed()).root
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        // Both specs are 1080 pixels EXACTLY; the measure pass must finish without an exception
        // for the height check to be reached.
        root.measure(spec, spec)
        assertTrue(root.measuredHeight > 0)
    }
}
