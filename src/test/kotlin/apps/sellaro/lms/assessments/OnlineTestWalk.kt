package apps.sellaro.lms.assessments

import android.app.Activity
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.start.SignIn
import apps.sellaro.selflearnv21.SelfLearnWalk

/**
 * From the launcher to the stand-in's Unit Test 1 (student test 501) as the sample student: its ATTEMPT NOW, the
 * instructions agreed to, BEGIN TEST. Returns the activity that shows the paper's first question (a graphics mode that
 * draws is needed).
 */
internal fun toOnlineTest(): Activity {
    val home = SignIn.toHome()
    SignIn.online(home)
    SignIn.settle(3000)
    toUnitTest1(home)
    SignIn.scrollTo(home, "ATTEMPT NOW")
    SelfLearnWalk.click(home.window.decorView, "ATTEMPT NOW")
    beginTest(home)
    return home
}

/**
 * From the signed-in home to the Tests tab showing ongoing Unit Test 1, paid set by test code once the home has stored
 * the unpaid status. The tab's list is a lazy list, placed when the window is drawn.
 */
internal fun toUnitTest1(home: Activity) {
    home.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().putBoolean("digital_fee_paid", true).commit()
    SignIn.click(home, "Schedule")
    SignIn.click(home, "Tests")
    SelfLearnWalk.waitFor(home.window.decorView, "Unit Test 2")
    SignIn.scrollTo(home, "Unit Test 1")
}

/** On a test's instructions: the agreement's check box (their one toggle) ticked, BEGIN TEST, until question 1 shows. */
internal fun beginTest(activity: Activity) {
    SelfLearnWalk.waitFor(activity.window.decorView, "BEGIN TEST")
    ComposeNodes(activity).nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    SignIn.settle(500)
    SelfLearnWalk.click(activity.window.decorView, "BEGIN TEST")
    SelfLearnWalk.waitFor(activity.window.decorView, "Question 1")
}

/** The paper's countdown as its top bar shows it ("02 : 59 : 58"). */
internal fun countdown(activity: Activity): String =
    ComposeNodes(activity).texts().let { texts -> texts.drop(texts.indexOf("timer") + 1).take(5).joinToString("") }
