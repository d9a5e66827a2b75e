package com.pelrorex

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.MainActivity
import apps.sellaro.lms.R
import apps.sellaro.lms.start.SignIn
import apps.sellaro.lms.ui.screens.Nav
import apps.sellaro.lms.ui.theme.ILTheme
import com.pelrorex.ui.subjects.SubjectDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A book picked on the v1 self-learn home (/pelroRexHomeScreen, which nothing in the app navigates to: opened here by its
 * route after the sign-in) is the book the v1 subject screen shows, on the stand-in's data.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.pelrorex.v1book.sandbox"])
class V1BookPickedTest {
    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun bookPickedOnTheV1HomeIsTheSubjectScreensBook() {
        val home = SignIn.toHome()
        SignIn.online(home)
        // The clock check of a second MainActivity reads these as a changed clock.
        home.getSharedPreferences("shared_pref", android.content.Context.MODE_PRIVATE).edit().remove("reboot key").remove("is_time_tampered").commit()
        lateinit var nav: NavHostController
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().setContent { ILTheme { Nav(controller.get().supportFragmentManager, rememberNavController().also { nav = it }, null) } }
        val main = controller.start().resume().visible().get()
        SignIn.settle(4000)
        nav.navigate("/pelroRexHomeScreen")
        SignIn.waitFor(main, "Physics")
        ComposeNodes(main).click("Physics")
        SignIn.waitFor(main, "NCERT Physics")
        ComposeNodes(main).click("NCERT Physics")
        val subject = Robolectric.buildActivity(SubjectDetailsActivity::class.java, nextStarted(main)).setup().get()
        SignIn.settle(4000)
        assertEquals("Physics ( NCERT Physics )", subject.findViewById<TextView>(R.id.textviewSubject).text.toString())
    }

    /** The last activity of the app started (the device's permission requests are skipped). */
    private fun nextStarted(activity: Activity): Intent? {
        SignIn.settle(2000)
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        return generateSequence { app.nextStartedActivity }.lastOrNull { it.component?.packageName == activity.packageName }
    }
}
