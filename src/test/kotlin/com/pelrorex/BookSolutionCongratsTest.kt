/*
 * Walks two exercises of one book against a mock server. The chapter list opens an exercise, whose
 * Finish starts the congratulations screen. That screen's button starts the second exercise, and
 * finishing it starts a congratulations screen offering only QUIT. Robolectric records started
 * activities without launching them, so each step takes the next started intent and builds that
 * activity by hand. The dispatcher answers by path, so the order of requests does not matter, and
 * every click waits for its view to be shown and then drains the main looper.
 */
package com.pelrorex

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.R
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import com.pelrorex.common.di.getSharedPrefs
import com.pelrorex.ui.CongratsActivity
import com.pelrorex.ui.bookSolutions.BSQuestionsActivity
import com.pelrorex.ui.bookSolutions.BStoryActivity
import com.pelrorex.ui.bookSolutions.BookSolutionChapterListActivity
import com.pelrorex.utils.DataHolder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 78: an exercise's Finish opens the congratulations screen, whose next exercise opens in BStoryActivity, and
 * that exercise's Finish opens it again with nothing left (the Finish only closed the screen: the first commit's
 * click classes that open it were used by nothing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookSolutionCongratsTest {
    /**
     * Koin is global, so it is stopped after each test or the next start would fail.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Lists v and every descendant, depth-first with the parent first. The helpers filter this
     * list instead of using findViewById so they can match on visibility as well as id.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only shown views count, so a hidden view sharing the id is never the one clicked.
     */
    private fun shown(activity: Activity, id: Int) = views(activity.window.decorView).filter { it.id == id && it.isShown }

    /**
     * Waits until the view is on screen and clicks the first match. It then idles the main looper
     * twenty times with 50 ms sleeps, about one second, so network responses from other threads
     * can post back before the next step.
     */
    private fun click(activity: Activity, id: Int) {
        idleUntil { shown(activity, id).isNotEmpty() }
        shown(activity, id).first().performClick()
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    /**
     * Polls until the application has recorded a started activity and returns that intent.
     */
    private fun next(activity: Activity): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first one seen is kept in
        // started. Once started is set, the elvis stops further polls from taking another intent
        // or overwriting it with null.
        idleUntil { (started ?: app.nextStartedActivity)?.also { started = it } != null }
        return started!!
    }

    /**
     * Builds a single-correct MCQ whose text and first option depend on id: question(1) gives
     * question_id "1" and the options 2 and 3.
     */
    private fun question(id: Int) = """{"question_id":"$id","question_type":"single correct mcq",
        "question":{"question_text":"<p>1 + $id?</p>","answer_options":["<p>${id + 1}</p>","<p>3</p>"],"correct_answer":["1"],"solution":[]}}"""

    @Test
    fun finishedExerciseOpensCongratsAndTheNextExercise() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val backend = Backend()
        // Matches substrings of the path. Exercises 81 and 82 get one question each,
        // postExerciseQuestion answers true, and any other path gets an empty object.
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = request.path!!.let { path ->
                when {
                    "getChaptersForBookSolution" in path -> json("""{"bookSolutionsChapterList":[{"chapterId":7,"chapterName":"Motion"}]}""")
                    "getSectionsAndExercise" in path -> json("""{"chapterExercise":[{"exerciseId":81,"exerciseName":"Exercise 1.1"},{"exerciseId":82,"exerciseName":"Exercise 1.2"}],"sectionForChapter":[]}""")
                    "getExerciseQuestions/81" in path -> json("""{"exerciseId":81,"questions":[${question(1)}]}""")
                    "getExerciseQuestions/82" in path -> json("""{"exerciseId":82,"questions":[${question(2)}]}""")
                    "postExerciseQuestion" in path -> json("true")
                    else -> json("{}")
                }
            }
        }
        // Stored before any screen starts, because the screens take the user and grade from it.
        getSharedPrefs(app).edit().putString("loginData", """{"userDto":{"userId":42,"grade":{"gradeId":9}}}""").commit()
        // The subscription flag and subject color are set before the first screen reads them.
        DataHolder.setHasSubscription(getSharedPrefs(app), true)
        DataHolder.selectedSubjectColor = "#3F51B5"
        startScreensKoin(app, backend.server.url("/").toString())
        val intent = Intent(app, BookSolutionChapterListActivity::class.java).putExtra("color", "#3F51B5").putExtra("bookSolutionId", 2)
        val book = Robolectric.buildActivity(BookSolutionChapterListActivity::class.java, intent).setup().get()
        // The chapter card must be opened before the exercise key inside it appears. The intent
        // that key starts is then built as BSQuestionsActivity.
        click(book, R.id.cardView)
        click(book, R.id.key)
        val exercise = Robolectric.buildActivity(BSQuestionsActivity::class.java, next(book)).setup().get()
        click(exercise, R.id.buttonNext) // Skip on the only question: Finish
        // The second press on buttonNext is the Finish that starts the congratulations screen.
        click(exercise, R.id.buttonNext)
        val congrats = Robolectric.buildActivity(CongratsActivity::class.java, next(exercise)).setup().get()
        // Exercise 82 is still ahead, so the button offers the next exercise. The text is compared
        // exactly, case included.
        assertEquals("Go to Next EXERCISE", congrats.findViewById<TextView>(R.id.buttonForNextExercise).text.toString())
        click(congrats, R.id.buttonForNextExercise)
        // The class-name check runs before the activity is built, so the test fails clearly if the
        // next exercise opens in any screen other than BStoryActivity.
        val story = Robolectric.buildActivity(BStoryActivity::class.java, next(congrats).also {
            assertEquals(BStoryActivity::class.java.name, it.component!!.className)
        }).setup().get()
        click(story, R.id.buttonNext) // Skip on the last question finishes the exercise
        val last = Robolectric.buildActivity(CongratsActivity::class.java, next(story)).setup().get()
        // With no exercise after 82, the same button reads QUIT.
        assertEquals("QUIT", last.findViewById<TextView>(R.id.buttonForNextExercise).text.toString())
    }
}
