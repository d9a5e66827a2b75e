/*
 * Drives the book-solution flow from the chapter list into an exercise's question screen, against
 * a mock server that records every request path. The tests check which exercise's questions are
 * requested, that a chosen option is marked after Submit, and that Next moves the pager to the
 * second question. exercise() does the shared setup and returns the built questions activity only
 * after its questions request has been seen. answerFirst picks the first option and submits it.
 */
package com.pelrorex

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.R
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import com.pelrorex.common.di.getSharedPrefs
import com.pelrorex.ui.bookSolutions.BSQuestionsActivity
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
 * Job 78: an exercise of a book chapter without sections opens its questions for that exercise (it put the flashcard
 * revise fragment in the frame, which threw on arguments it never gets, and the questions were asked for exercise 0),
 * a chosen option is marked on Submit (the option row's topLayout was not the ConstraintLayout the screen casts it to),
 * and Next of a two-question exercise shows the second question (the pager never grew past the first).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h2400dp")
class BookSolutionExerciseTest {
    /**
     * Every path the mock server receives, in arrival order and with its query string. Waits and
     * asserts search it by substring.
     */
    private val requests = mutableListOf<String>()

    /**
     * Koin is global and refuses a second start, so it is stopped after each test.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Lists v and all its descendants depth-first, so views can be found by id or tag anywhere in
     * the window.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Clicks the first view with the id whether or not it is shown, so callers wait for the view
     * themselves when it appears late.
     */
    private fun click(activity: Activity, id: Int) {
        views(activity.window.decorView).first { it.id == id }.performClick()
        settle()
    }

    /**
     * Idles the main looper twenty times with 50 ms sleeps in between, letting responses handled
     * on other threads post their results back.
     */
    private fun settle() = repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun question(id: Int) = """{"question_id":"$id","question_type":"single correct mcq",
        "question":{"question_text":"<p>1 + $id?</p>","answer_options":["<p>${id + 1}</p>","<p>3</p>"],"correct_answer":["1"],"solution":[]}}"""

    /**
     * questions sets how many questions exercise 81 returns: (1..questions) gives question_id 1 up
     * to questions, so 2 yields ids 1 and 2.
     */
    private fun exercise(questions: Int = 1): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val backend = Backend()
        backend.server.dispatcher = object : Dispatcher() {
            // Records each path before answering, so the waits below can tell which calls were
            // made.
            override fun dispatch(request: RecordedRequest): MockResponse = request.path!!.also { requests += it }.let { path ->
                when {
                    "getChaptersForBookSolution" in path -> json("""{"bookSolutionsChapterList":[{"chapterId":7,"chapterName":"Motion"}]}""")
                    "getSectionsAndExercise" in path -> json("""{"chapterExercise":[{"exerciseId":81,"exerciseName":"Exercise 1.1"}],"sectionForChapter":[]}""")
                    "getExerciseQuestions" in path -> json("""{"exerciseId":81,"questions":[${(1..questions).joinToString(",") { question(it) }}]}""")
                    else -> json("{}")
                }
            }
        }
        getSharedPrefs(app).edit().putString("loginData", """{"userDto":{"userId":42,"grade":{"gradeId":9}}}""").commit()
        DataHolder.setHasSubscription(getSharedPrefs(app), true)
        DataHolder.selectedSubjectColor = "#3F51B5"
        startScreensKoin(app, backend.server.url("/").toString())
        val intent = Intent(app, BookSolutionChapterListActivity::class.java).putExtra("color", "#3F51B5").putExtra("bookSolutionId", 2)
        val book = Robolectric.buildActivity(BookSolutionChapterListActivity::class.java, intent).setup().get()
        // Waits for both the chapter request and the card view, since the card cannot be clicked
        // until the response has been laid out.
        idleUntil { requests.any { "getChaptersForBookSolution" in it } && views(book.window.decorView).any { it.id == R.id.cardView } }
        click(book, R.id.cardView)
        // The key appears only after the card is clicked, so the wait also checks isShown.
        idleUntil { views(book.window.decorView).any { it.id == R.id.key && it.isShown } }
        click(book, R.id.key)
        // The activity's shadow returns the intent it tried to start. Robolectric does not launch
        // it, so it is built from that intent below.
        val started = shadowOf(book).nextStartedActivity
        assertEquals(BSQuestionsActivity::class.java.name, started.component!!.className)
        // Waits for the questions request, so every test starts from a screen that has already
        // asked for its questions.
        return Robolectric.buildActivity(BSQuestionsActivity::class.java, started).setup().get()
            .also { idleUntil { requests.any { "getExerciseQuestions" in it } } }
    }

    @Test
    fun exerciseOpensItsQuestions() {
        exercise()
        // The query string is cut off, so only the path is compared and it must end in exercise 81
        // rather than 0.
        assertEquals("/api/bs/getExerciseQuestions/81", requests.first { "getExerciseQuestions" in it }.substringBefore('?'))
    }

    private fun answerFirst(questions: Activity) {
        // Options are found by tag, not id; radioButton0 is waited for because the question
        // renders after its response arrives.
        idleUntil { views(questions.window.decorView).any { it.tag == "radioButton0" } }
        views(questions.window.decorView).first { it.tag == "radioButton0" }.performClick()
        settle()
        // With an option chosen, buttonNext acts as Submit.
        click(questions, R.id.buttonNext)
    }

    @Test
    fun chosenOptionIsMarkedOnSubmit() {
        val questions = exercise()
        answerFirst(questions)
        // After Submit, the view tagged answerImageView0 must be visible.
        assertEquals(View.VISIBLE, views(questions.window.decorView).first { it.tag == "answerImageView0" }.visibility)
    }

    @Test
    fun nextOfATwoQuestionExerciseShowsTheSecond() {
        val questions = exercise(questions = 2)
        answerFirst(questions)
        // A second buttonNext after Submit moves on. currentItem is 0-based, so 1 is the second
        // question.
        click(questions, R.id.buttonNext)
        assertEquals(1, questions.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem)
    }
}
