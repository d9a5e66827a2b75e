/*
 * Checks the student's doubts list from both ends. The view model posts the filter's page, user
 * and statuses as JSON and unwraps the paged reply. The pagination adapter must reset a reused row
 * when it is bound to a solved doubt after an open one.
 */
package com.sellaro.doubt

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.R
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.data.model.myquestions.MyQuestionResponse
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 52: the student's doubts are listed page by page for the filter chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyDoubtsTest {
    @Test
    fun doubtsOfTheStudentAreListed() {
        val backend = Backend(reply("""{"count":1,"data":[{"doubtId":31,"doubtText":"Newton","status":"SOLVED"}]}"""))
        // Each filter field has a distinct value so it can be matched in the JSON body below;
        // status is a list, so it is sent as an array.
        val page = settle(aiViewModel(backend).getMyDoubtsList(FilterDoubt(page = 2, userId = 42, status = listOf("SOLVED")))).last()
        assertEquals("Newton", page.data!!.data!!.single().doubtText)
        val request = backend.server.takeRequest()
        assertEquals("/apis/dc/1/user/getDoubtsv2", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"page\":2") && body.contains("\"userId\":42") && body.contains("\"status\":[\"SOLVED\"]"))
    }

    @Test
    fun aSolvedDoubtInARecycledRowShowsNoSuggestions() {
        val parent = FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Sellaro))
        val adapter = MyQuestionsPaginationAdapter(parent.context, false)
        // The first doubt is open and the second carries the status text "Solved", in that
        // spelling.
        adapter.addAll(listOf(MyQuestionResponse.QuestionData(doubtCardStatus = "OPEN"), MyQuestionResponse.QuestionData(doubtCardStatus = "Solved")))
        // One holder is made for the first row's view type, then bound to both items in turn, as a
        // RecyclerView does when it reuses a row.
        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as MyQuestionsPaginationAdapter.MyQuestionsVH
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        // After the second bind the suggestions view must be hidden and the dismiss action shown,
        // so nothing left from the open doubt's bind may survive.
        assertEquals(View.GONE, row.itemRowBinding.viewSuggestions.visibility)
        assertEquals(View.VISIBLE, row.itemRowBinding.dismissAction.visibility)
    }
}
