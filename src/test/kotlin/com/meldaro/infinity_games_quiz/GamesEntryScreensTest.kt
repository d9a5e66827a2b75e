package com.meldaro.infinity_games_quiz

import android.app.Application
import android.widget.FrameLayout
import com.meldaro.infinity_games_quiz.activity.MainActivity
import com.meldaro.infinity_games_quiz.activity.Splash
import com.meldaro.infinity_games_quiz.constant.SharedPreferences
import com.meldaro.infinity_games_quiz.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The games' splash and main screens open (the splash hides the action bar its theme lacked; the main screen's layout
 * lacked its toolbar, back bar and fragment container).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GamesEntryScreensTest {
    @Test
    fun splashOpensWithItsActionBarHidden() {
        val activity = Robolectric.buildActivity(Splash::class.java).create().get()
        assertFalse(activity.supportActionBar!!.isShowing)
    }

    @Test
    fun mainScreenShowsTheHomeFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val container = activity.findViewById<FrameLayout>(R.id.fragmentContainer)
        assertTrue(activity.supportFragmentManager.findFragmentById(container.id) is HomeFragment)
    }

    /** Saving a login keeps the username but not the password in the preferences file. */
    @Test
    fun savedLoginKeepsNoPassword() {
        val activity = Robolectric.buildActivity(Splash::class.java).create().get()
        SharedPreferences.setUserLogin(activity, "asha", "secret1")
        assertEquals("asha", SharedPreferences.getUsername(activity))
        assertEquals("", SharedPreferences.getPass(activity))
    }
}
