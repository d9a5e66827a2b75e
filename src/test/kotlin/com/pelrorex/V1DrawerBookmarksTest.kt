package com.pelrorex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.ComposeNodes
import apps.sellaro.lms.start.SignIn
import com.pelrorex.ui.bookmark.BookmarkActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The v1 bookmarks from the signed-in home on the stand-in: the drawer's Bookmarks opens them (the drawer row built its
 * click handler without running it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.pelrorex.v1drawer.sandbox"])
class V1DrawerBookmarksTest {
    @Test
    fun drawerBookmarksOpensTheV1Bookmarks() {
        val home = SignIn.toHome()
        ComposeNodes(home).click("Menu Icon ")
        ComposeNodes(home).click("Bookmarks")
        assertEquals(BookmarkActivity::class.java.name, nextStarted(home)?.component?.className)
    }

    /** The last activity of the app started (the device's permission requests are skipped). */
    private fun nextStarted(activity: Activity): Intent? {
        idleFor(2000)
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        return generateSequence { app.nextStartedActivity }.lastOrNull { it.component?.packageName == activity.packageName }
    }

    private fun idleFor(ms: Long) {
        repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }
}
