package apps.sellaro.selflearnv21.GoalSetting

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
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
 * Job 55 on the stand-in's goal record, opened as the home's Edit Goal opens it: the aims are listed, a saved aim opens
 * the colleges step with its colleges, and saved colleges, branch and rank lead to the marks step (own sandbox: the
 * application names its Firebase app once in a sandbox).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.selflearnv21.goalsteps.sandbox"])
class GoalStepsTest {
    private fun idle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    @Test
    fun aimCollegesBranchAndRankLeadToTheMarksStep() {
        StandInBackend.start(File(System.getProperty("stubs.backend")))
        // Animations off on the device: the rank step's arrow animation repeats without end.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val goal = File(System.getProperty("stubs.backend.data"), "goals-api.example/api/goalSetting/IsGoalApplicable/GET.json").readText()
        val intent = Intent(ApplicationProvider.getApplicationContext(), GoalSettingActivity::class.java).putExtra("json", goal)
        val activity = Robolectric.buildActivity(GoalSettingActivity::class.java, intent).setup().get()
        idle()
        val ui = activity.binding
        assertEquals(listOf("IIT", "NIT"), rows(ui.aimingRecycler))
        ui.aimingNext.performClick()
        idle()
        assertEquals(listOf("Institute One", "Institute Two"), rows(ui.collegesRecycler))
        ui.collegesRecycler.getChildAt(0).performClick()
        ui.collegesNext.performClick()
        idle()
        ui.branchRecycler.getChildAt(0).performClick()
        ui.branchNext.performClick()
        idle()
        assertEquals(View.VISIBLE, ui.rankLayout.visibility)
        assertEquals(true, ui.rankNext.isEnabled)
        ui.rankNext.performClick()
        idle()
        assertEquals(View.VISIBLE, ui.marksLayout.visibility)
        assertEquals(View.GONE, ui.rankLayout.visibility)
    }
}
