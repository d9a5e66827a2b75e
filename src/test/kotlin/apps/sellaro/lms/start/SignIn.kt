package apps.sellaro.lms.start

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.ComposeNodes
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The host's part of a sign-in as the user makes it, from the launcher to the home, as the stand-in's sample student
 * (stubs/backend/data; see the README): the admission number typed into the admission-number screen, Submit, the
 * password, LOGIN, the landing screen with today's classes, GO TO HOME. Other parts' tests start from [toHome].
 */
object SignIn {
    const val ADMISSION_NUMBER = "SL1001"
    const val PASSWORD = "Learn2024"
    /** The sample student's first name, as the stand-in's user record gives it (the home greets the student by it). */
    const val FIRST_NAME = "Asha"

    /**
     * Opens the launcher (the stand-in started) on a device whose date and time zone are set automatically, as the
     * landing screen asks, and returns the activity it starts: the admission-number screen.
     */
    fun launch(): Activity {
        val resolver = ApplicationProvider.getApplicationContext<Context>().contentResolver
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME_ZONE, 1)
        return StartScreen.open()
    }

    /** From the launcher to the home as the sample student; returns the activity that shows the home. */
    fun toHome(): Activity = launch().also { toLanding(it); goHome(it) }

    /** From the admission-number screen to the landing screen (today's classes): the number, Submit, the password, LOGIN. */
    fun toLanding(main: Activity, admissionNumber: String = ADMISSION_NUMBER, password: String = PASSWORD) {
        enter(main, admissionNumber)
        click(main, "Submit")
        waitFor(main, "LOGIN")
        enter(main, password)
        click(main, "LOGIN")
        waitFor(main, "VIEW DETAILS")
        scrollTo(main, "GO TO HOME")
    }

    /** From the landing screen to the home, which greets the student. */
    fun goHome(main: Activity, firstName: String = FIRST_NAME) {
        click(main, "GO TO HOME")
        waitFor(main, "Hello $firstName")
    }

    /** Types [text] into the screen's text field number [field] (of those that take text, in screen order). */
    fun enter(activity: Activity, text: String, field: Int = 0) {
        ComposeNodes(activity).nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle(1)
    }

    /** Clicks the innermost clickable node that holds [label] (it must be enabled) and lets the screen settle. */
    fun click(activity: Activity, label: String) {
        val ui = ComposeNodes(activity)
        val node = ui.nodes().last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && ui.nodes(n).any { label in texts(it) } }
        check(SemanticsProperties.Disabled !in node.config) { "\"$label\" is disabled" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(1)
    }

    /** Runs the main looper (the app's requests go out on other threads) until [label] shows, or fails after 20 s. */
    fun waitFor(activity: Activity, label: String) {
        val end = System.currentTimeMillis() + 20_000
        while (label !in texts(activity)) {
            check(System.currentTimeMillis() < end) { "\"$label\" never showed; the screen shows ${texts(activity)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        idle(1)
    }

    /** Scrolls the screen's lists down until [label] shows (the landing's GO TO HOME may sit below today's classes). */
    fun scrollTo(activity: Activity, label: String) = repeat(20) {
        if (label in texts(activity)) return
        ComposeNodes(activity).nodes().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }.forEach { it.action!!.invoke(0f, 600f) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Puts the device on Wi-Fi with internet, or takes it off ([on] false), as the screens that check the network read it. */
    fun online(activity: Activity, on: Boolean = true) {
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the main looper for [ms] in small steps, for screens that never settle whole (an endless loader). */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /** Steps the main looper a task at a time (at most 300, then 16 ms on): an endless animation keeps idleFor from returning. */
    fun step(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            var n = 0
            while (!looper.isIdle && n++ < 300) looper.runOneTask()
            looper.idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    /** Steps the main looper (see [step]) until [done], or fails after 20 s. */
    fun stepUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) { check(System.currentTimeMillis() < end) { "never happened" }; step(200) }
    }

    /** The texts on the activity's compose screen. */
    fun texts(activity: Activity): List<String> = ComposeNodes(activity).nodes().flatMap { texts(it) }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
}
