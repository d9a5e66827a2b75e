package apps.sellaro.lms.assessments

import android.app.Activity
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.start.SignIn
import apps.sellaro.selflearnv21.SelfLearnWalk

/**
 * From the launcher to the stand-in's Unit Test 1 (student test 501) as the sample student, paid set by test code
 * once the home has stored the unpaid status: the Tests tab, the test's ATTEMPT NOW, the instructions agreed to,
 * BEGIN TEST. Returns the activity that shows the paper's first question (a graphics mode that draws is needed).
 */
internal fun toOnlineTest(): Activity {
    val home = SignIn.toHome()
    SignIn.online(home)
    SignIn.settle(3000)
    home.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().putBoolean("digital_fee_paid", true).commit()
    SignIn.click(home, "Tests")
    val view = home.window.decorView
    SelfLearnWalk.waitFor(view, "Unit Test 2")
    SignIn.scrollTo(home, "ATTEMPT NOW")
    SelfLearnWalk.click(view, "ATTEMPT NOW")
    SelfLearnWalk.waitFor(view, "BEGIN TEST")
    // The instructions' one toggle: the agreement's check box.
    ComposeNodes(home).nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    SelfLearnWalk.click(view, "BEGIN TEST")
    SelfLearnWalk.waitFor(view, "SKIP")
    return home
}
