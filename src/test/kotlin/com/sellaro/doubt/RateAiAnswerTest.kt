/*
 * Sends a rating through AIViewModel, AIRepository and AIApiHelper to a Retrofit service on a
 * fresh MockWebServer. It then checks the emitted states and the request that arrived. rate builds
 * everything on each call and collects what the LiveData emits. It returns the states together
 * with the request's path and body joined into one string for the assertions.
 */
package com.sellaro.doubt

import android.app.Application
import android.os.Looper
import com.sellaro.doubt.aiservice.model.AiFeedbackRequest
import com.sellaro.doubt.presentation.aiservice.data.api.AIApiHelper
import com.sellaro.doubt.presentation.aiservice.data.api.AIApiService
import com.sellaro.doubt.presentation.aiservice.data.repository.AIRepository
import com.sellaro.doubt.presentation.aiservice.data.viewmodel.AIViewModel
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.Status
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Job 53: a rating of an AI answer is sent for the conversation; a refused one ends in an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateAiAnswerTest {
    private fun rate(response: MockResponse): Pair<List<Resource<*>>, String> {
        val server = MockWebServer()
        // The single reply is queued before the client is built, so the one request made gets it.
        server.enqueue(response)
        val api = Retrofit.Builder().baseUrl(server.url("/apis/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(AIApiService::class.java)
        val viewModel = AIViewModel(AIRepository(AIApiHelper(api)))
        val seen = mutableListOf<Resource<*>>()
        // observeForever needs no lifecycle owner, so every emitted Resource is appended to seen
        // for as long as the test runs.
        viewModel.AiFeedback("c1", AiFeedbackRequest("m1", 5, "clear", "good")).observeForever { seen += it }
        val deadline = System.currentTimeMillis() + 10_000
        // Emissions posted to the main looper run only when Robolectric idles it, so the loop
        // idles it every 10 ms until two states are seen, LOADING and a final one, or 10 seconds
        // pass. On a timeout, fewer states reach the assertions and they fail.
        while (seen.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        // The request was already made by the time the states arrived, so takeRequest returns it
        // at once; the server is shut down before the result is returned.
        val request = server.takeRequest()
        server.shutdown()
        return seen to "${request.path} ${request.body.readUtf8()}"
    }

    @Test
    fun ratingIsSentForTheConversationAndMessage() {
        val (seen, request) = rate(MockResponse().setBody("""{"success":true,"response":{"chatMessages":[]}}"""))
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), seen.map { it.status })
        // The conversation id c1 goes in the path and the action in the query, while the message
        // id and score go in the JSON body.
        assertTrue(request, request.startsWith("/apis/ai/conversations/c1/update-score?action=set-score"))
        assertTrue(request, request.contains("\"messageId\":\"m1\"") && request.contains("\"score\":5"))
    }

    @Test
    fun refusedRatingEndsInAnError() {
        val (seen, _) = rate(MockResponse().setResponseCode(500))
        assertEquals(listOf(Status.LOADING, Status.ERROR), seen.map { it.status })
    }
}
