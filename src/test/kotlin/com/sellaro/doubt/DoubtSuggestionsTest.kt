/*
 * Builds the question-bank view model on a Retrofit client aimed at the backend and checks
 * suggestions three ways. One test checks the request path and JSON body, one has the adapter bind
 * a row from the reply, and one checks that an error carries the server's message. Each test makes
 * its own backend, so replies never carry over between tests.
 */
package com.sellaro.doubt

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.R
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.ApiService
import com.sellaro.doubt.data.model.drs.DrsRequestBody
import com.sellaro.doubt.presentation.adapter.DRSAdapter
import com.sellaro.doubt.ui.base.DoubtsQBViewModelFactory
import com.sellaro.doubt.ui.viewmodel.DoubtsQBViewModel
import com.sellaro.doubt.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Job 50: DRSActivity asks the question bank for answers like the typed doubt; a refusal shows the server's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoubtSuggestionsTest {
    /**
     * Wires ApiService, ApiHelper and the factory together with the backend's URL under /api/,
     * which is why every path checked below starts with /api/.
     */
    private fun viewModel(backend: Backend): DoubtsQBViewModel {
        val api = Retrofit.Builder().baseUrl(backend.server.url("/api/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
        return DoubtsQBViewModelFactory(ApiHelper(api)).create(DoubtsQBViewModel::class.java)
    }

    @Test
    fun firstFiveSuggestionsForTheDoubtAreShown() {
        val backend = Backend(reply("""[{"id":"q1","question":"Define inertia","solution":"Resistance to change"}]"""))
        // The single text of DrsRequestBody becomes the queryText field, while page 1 and size 5
        // come from the code under test, not from anything passed in.
        val shown = settle(viewModel(backend).getQuerySuggestions(DrsRequestBody("inertia"))).last()
        assertEquals("Define inertia", shown!!.data!!.single().question)
        val request = backend.server.takeRequest()
        assertEquals("/api/drs/suggestions?page=1&size=5", request.path)
        assertEquals("""{"queryText":"inertia"}""", request.body.readUtf8())
    }

    @Test
    fun aSuggestionEndingInAShortWidthIsShown() {
        // Two characters follow "width:"; the row's question loads instead of throwing while it binds.
        val backend = Backend(reply("""[{"id":"q2","question":"Find the area if length: 6 and width: 4","solution":"24"}]"""))
        val shown = settle(viewModel(backend).getQuerySuggestions(DrsRequestBody("area"))).last()
        // The row is created and bound by hand on a themed parent, so no RecyclerView or layout
        // pass is needed.
        val adapter = DRSAdapter(shown!!.data, "Maths")
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Sellaro)), 0)
        adapter.onBindViewHolder(holder, 0)
        // lastLoadData is what Robolectric records when a WebView is given data, so a non-null
        // value shows the question text reached tvDoubtsQuestion.
        assertNotNull(shadowOf(holder.tvDoubtsQuestion).lastLoadData)
    }

    @Test
    fun refusalCarriesTheServersMessage() {
        // A 400 with a JSON error body: the ERROR state is expected to carry the body's message
        // field, "Query too short", rather than a generic text.
        val backend = Backend(reply("""{"message":"Query too short","statuscode":400}""", 400))
        val shown = settle(viewModel(backend).getQuerySuggestions(DrsRequestBody("a"))).last()
        assertEquals(Status.ERROR, shown!!.status)
        assertEquals("Query too short", shown.message)
    }
}
