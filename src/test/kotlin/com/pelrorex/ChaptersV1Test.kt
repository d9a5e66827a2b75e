/*
 * Tests the subjects view model's chapter loading and the duration helpers of Data. chapters()
 * selects the exam and asks for the Physics chapters of book 3 with nothing unlocked. It returns
 * the view model with whatever loaded delivered. One test checks sorting by orderId, the request
 * path and the stored Chapter row, and the other checks that an empty childNodes list gives no
 * value and an error message.
 */
package com.pelrorex

import android.app.Application
import apps.sellaro.lms.Backend
import apps.sellaro.lms.json
import com.pelrorex.model.dao.Data
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.viewmodel.SubjectsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 76: a subject's chapters of the selected exam and books are listed in order and stored for the topic screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChaptersV1Test {
    private fun chapters(v1: SelfLearnV1): Pair<SubjectsViewModel, List<Subject>> {
        v1.selectExam()
        val viewModel = SubjectsViewModel(v1.repository)
        val physics = Subject(examId = 5, subjectId = 1, subjectName = "Physics")
        // unlock is empty and selectedBookIds holds only 3, which the expected path carries as
        // bookIds=3.
        return viewModel to loaded(viewModel, viewModel.getChaptersOfSubject(physics, true, unlock = emptySet(), selectedBookIds = arrayListOf(3)))
    }

    @Test
    fun chaptersAreListedInOrderAndStored() {
        // Waves, with orderId 2, comes before Motion, with orderId 1, so the expected order
        // Motion, Waves can only come from sorting by orderId.
        val v1 = SelfLearnV1(Backend(json("""{"data":{"childNodes":[{"nodeId":8,"nodeName":"Waves","orderId":2},
            {"nodeId":7,"nodeName":"Motion","orderId":1}]}}""")))
        val (_, seen) = chapters(v1)
        assertEquals(listOf("Motion", "Waves"), seen.single().chapters!!.map { it.chapter })
        assertEquals("/api/pelrorex/getUserChaptersForExamAndSubject?examId=5&gradeId=9&subjectId=1&userId=42&bookIds=3", v1.backend.path())
        // Reads the stored row straight from the database by chapter 8, subject 1 and exam 5, the
        // keys of the chapter named Waves.
        val stored = v1.database.query("SELECT chapter FROM Chapter WHERE chapterId = ? AND subjectId = ? AND examId = ?", arrayOf(8, 1, 5))
        assertTrue(stored.moveToFirst())
        assertEquals("Waves", stored.getString(0))
    }

    @Test
    fun subjectWithoutChaptersShowsAnError() {
        val v1 = SelfLearnV1(Backend(json("""{"data":{"childNodes":[]}}""")))
        val (viewModel, seen) = chapters(v1)
        assertTrue(seen.isEmpty())
        assertEquals("Chapter List Not Found", viewModel.error.value!!.peekContent())
    }

    @Test
    fun videoDurationsInMinutesOrHoursAreCountedInSeconds() {
        // Only the duration string varies between cases, and every other constructor argument
        // stays fixed.
        fun video(duration: String) = Data(null, 7, null, "", duration, null, null, 1, 0, "", "Motion", 4, 11, "", 90)
        // 12 minutes is 12 × 60 = 720 seconds, and 2 hours is 2 × 3600 = 7200 seconds.
        assertEquals(720, video("12 minutes").getDurationinsecs())
        assertEquals(7200, video("2 hours").getDurationinsecs())
        assertEquals(12, video("12 minutes").getProgressInPercentage())
    }

    /** A duration without digits counts as 0 seconds and no progress (the digit parse threw). */
    @Test
    fun durationWithoutDigitsCountsAsZero() {
        val video = Data(null, 7, null, "", "unknown", null, null, 1, 0, "", "Motion", 4, 11, "", 90)
        assertEquals(0, video.getDurationinsecs())
        assertEquals(0, video.getProgressInPercentage())
    }
}
