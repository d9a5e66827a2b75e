/*
 * Starts the chapter list of book solution 2 against a local mock server. It checks that the list
 * fragment fills the frame and that a request carrying the book's id reaches the server. Koin is
 * started inside the test with the server's URL and stopped after it, so every test builds its own
 * graph.
 */
package com.pelrorex

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.R
import apps.sellaro.lms.json
import com.pelrorex.common.di.getSharedPrefs
import com.pelrorex.ui.bookSolutions.BookSolutionChapterListActivity
import com.pelrorex.ui.bookSolutions.BookSolutionsChapterListFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** A book's chapter list opens in its fragment and asks the backend for the book's chapters (its layout had no frameLayout). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookSolutionChaptersScreenTest {
    /**
     * Koin keeps one global context and refuses a second start, so it is stopped after each test
     * to let the next test start it again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun chapterListOpensForTheBook() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val backend = Backend(json("{}"))
        // The screens read the signed-in user from loginData. commit writes it synchronously, so
        // the value is in place before the activity is built.
        getSharedPrefs(app).edit().putString("loginData", """{"userDto":{"userId":42,"grade":{"gradeId":9}}}""").commit()
        startScreensKoin(app, backend.server.url("/").toString())
        val intent = Intent(app, BookSolutionChapterListActivity::class.java).putExtra("color", "#3F51B5").putExtra("bookSolutionId", 2)
        val activity = Robolectric.buildActivity(BookSolutionChapterListActivity::class.java, intent).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frameLayout) is BookSolutionsChapterListFragment)
        // takeRequest waits up to ten seconds and returns null on timeout, so the !! fails the
        // test if the screen never calls the server.
        val request = backend.server.takeRequest(10, TimeUnit.SECONDS)!!
        // The path is passed as the failure message, so a request without the book id 2 shows what
        // was actually asked.
        assertTrue(request.path, request.path!!.contains("2"))
    }
}
