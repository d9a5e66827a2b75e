/*
 * Checks the text path of the AI view model. A successful reply emits LOADING then SUCCESS,
 * carrying the server's doubt id, and the typed text travels in the JSON body. An HTTP 500 emits
 * LOADING then ERROR.
 */
package com.sellaro.doubt

import android.app.Application
import apps.sellaro.lms.Backend
import com.sellaro.doubt.aiservice.model.createconversation.CreateConversationRequestModelText
import com.sellaro.doubt.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 49: a typed doubt opens an AI conversation; a failed one reaches TextActivity as an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AskDoubtByTextTest {
    @Test
    fun typedDoubtOpensAConversation() {
        val backend = Backend(reply("""{"success":true,"conversationId":"c1","doubtId":5,"chatMessages":[]}"""))
        val seen = settle(aiViewModel(backend).createConversationText(
            CreateConversationRequestModelText(doubtText = "What is inertia?", doubtId = null)))
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), seen.map { it.status })
        assertEquals(5, seen.last().data!!.doubtId)
        val request = backend.server.takeRequest()
        assertEquals("/apis/ai/v2/createConversation", request.path)
        // The body is JSON, so the typed text appears as a quoted doubtText field.
        assertTrue(request.body.readUtf8().contains("\"doubtText\":\"What is inertia?\""))
    }

    @Test
    fun refusedDoubtEndsInAnError() {
        // The body is an empty object, so the test relies on the 500 status, not on any message in
        // the reply.
        val backend = Backend(reply("{}", 500))
        // No doubtText is given here; only doubtId is set.
        val seen = settle(aiViewModel(backend).createConversationText(CreateConversationRequestModelText(doubtId = null)))
        assertEquals(listOf(Status.LOADING, Status.ERROR), seen.map { it.status })
    }
}
