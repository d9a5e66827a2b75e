/*
 * Drives DashboardViewModel.getSubjects against one canned reply. A reply listing child nodes
 * gives subjects with Physics (node 1) ahead of Chemistry (node 2), and they are saved in the
 * in-memory database. A reply without childNodes leaves an error message and an empty list.
 */
package com.pelrorex

import android.app.Application
import apps.sellaro.lms.Backend
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import com.pelrorex.ui.dashboard.DashboardViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 75: the v1 home lists the exam's subjects and keeps them on the device; an exam without subjects says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfLearnHomeV1Test {
    @Test
    fun subjectsOfTheExamAreListedAndStored() {
        val v1 = SelfLearnV1(Backend(json("""{"data":{"childNodes":[{"nodeId":2,"nodeName":"Chemistry"},{"nodeId":1,"nodeName":"Physics"}]}}""")))
        val viewModel = DashboardViewModel(v1.app, v1.repository)
        // The subjects are set later rather than on return, so the test waits with idleUntil
        // before reading them.
        viewModel.getSubjects(5, isOffline = true)
        idleUntil { viewModel.subjects.value != null }
        assertEquals(listOf("Physics", "Chemistry"), viewModel.subjects.value!!.map { it.subjectName })
        assertEquals("/api/selflearn/v2/getUserSubjectsPerExam?examId=5&gradeId=9&userId=42", v1.backend.path())
        assertEquals(setOf(1, 2), v1.repository.subjectsFromDb.map { it.subjectId }.toSet())
    }

    @Test
    fun examWithoutSubjectsShowsAnError() {
        val v1 = SelfLearnV1(Backend(json("""{"data":{}}""")))
        val viewModel = DashboardViewModel(v1.app, v1.repository)
        viewModel.getSubjects(5, isOffline = true)
        // Waits for both the error and the subjects value, so neither assertion reads a value that
        // has not been posted yet.
        idleUntil { viewModel.error.value != null && viewModel.subjects.value != null }
        assertEquals("SubjectList Not Found", viewModel.error.value!!.peekContent())
        assertEquals(emptyList<Any>(), viewModel.subjects.value)
    }
}
