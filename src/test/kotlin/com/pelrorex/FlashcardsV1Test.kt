/*
 * Checks under Robolectric that the v1 flashcard view model fetches a subtopic's deck for the exam
 * marked as selected, and that the new flashcard story screen sets a content view. The first test
 * builds the repository through SelfLearnV1 against one canned JSON reply. It then reads the
 * single emission through loaded and compares the request path that the backend recorded.
 */
package com.pelrorex

import android.app.Application
import android.view.ViewGroup
import apps.sellaro.lms.Backend
import apps.sellaro.lms.json
import com.pelrorex.ui.stories.learn.new_.FCStoryActivityNew
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.subjects.model.Subtopic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 77: the flashcard story of a subtopic is fetched for the selected exam. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlashcardsV1Test {
    @Test
    fun cardsOfTheSubtopicAreFetched() {
        val v1 = SelfLearnV1(Backend(json("""{"flashcards":[{"flashCardId":31,"description":"Inertia"}],"questions":[]}""")))
        // Marking exam 5 as selected supplies the examId=5 that the path assertion expects; grade
        // 9 and user 42 come from the login stored by SelfLearnV1.
        v1.selectExam()
        val viewModel = FlashcardViewModel(v1.repository)
        val deck = loaded(viewModel, viewModel.getFlashCard(Subtopic(subjectId = 1, chapterId = 7, topicId = 4, subtopicId = 2), true)).single()
        assertEquals(listOf("Inertia"), deck.flashcards!!.map { it.description })
        assertEquals("/api/pelrorex/getuserflashcardsAndQuestions?examId=5&gradeId=9&subjectId=1&chapterId=7&topicId=4&subtopicId=2&userId=42",
            v1.backend.path())
    }

    /** The new flashcard story screen shows its layout (it was inflated but never set: the window stayed blank). */
    @Test
    fun newStoryScreenShowsItsLayout() {
        val activity = Robolectric.buildActivity(FCStoryActivityNew::class.java).setup().get()
        // Exactly one child in the window's content frame means a layout was set on the screen.
        assertEquals(1, activity.findViewById<ViewGroup>(android.R.id.content).childCount)
    }
}
