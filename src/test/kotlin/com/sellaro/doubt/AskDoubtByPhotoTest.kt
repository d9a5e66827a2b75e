/*
 * Drives the AI view model against a backend given canned replies, and checks both the states it
 * emits and the requests that reached the server. The photo test chains two calls: the image id
 * and path from the OCR reply become the conversation request, so the second body must carry 7 and
 * the same URL. The empty-photo test expects the view model to give up before any network call.
 */
package com.sellaro.doubt

import android.app.Application
import apps.sellaro.lms.Backend
import com.sellaro.doubt.aiservice.model.createconversation.CreateConversationRequestModel
import com.sellaro.doubt.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Job 48: the cropped photo is read by OCR, then a conversation is opened on the stored image. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AskDoubtByPhotoTest {
    @Test
    fun photoIsUploadedThenAConversationOpensOnIt() {
        // The first reply is meant for the upload and the second for the conversation, matching
        // the order of the two calls below.
        val backend = Backend(reply("""{"request_id":"r1","imageId":7,"imagePath":"https://img/7.png"}"""),
            reply("""{"success":true,"conversationId":"c9","doubtId":31,"chatMessages":[]}"""))
        val viewModel = aiViewModel(backend)
        val photo = File.createTempFile("doubt", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Only the last emitted state is checked, which is the finished OCR upload.
        val ocr = settle(viewModel.uploadGalleryImage(photo)).last()
        assertEquals(Status.SUCCESS, ocr.status)
        val upload = backend.server.takeRequest()
        assertEquals("/apis/dc/1/questions/imageOCR", upload.path)
        // A multipart content type shows the photo went up as a form upload rather than as a JSON
        // body.
        assertTrue(upload.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        val created = settle(viewModel.createConversation(CreateConversationRequestModel(
            imageId = ocr.data!!.imageId, doubtImage = ocr.data!!.imagePath, doubtId = null))).last()
        assertEquals("c9", created.data!!.conversationId)
        val open = backend.server.takeRequest()
        assertEquals("/apis/ai/v2/createConversation", open.path)
        val body = open.body.readUtf8()
        assertTrue(body, body.contains("\"imageId\":7") && body.contains("\"doubtImage\":\"https://img/7.png\""))
    }

    @Test
    fun noPhotoEndsInAnErrorWithoutARequest() {
        val backend = Backend()
        val seen = settle(aiViewModel(backend).uploadGalleryImage(null))
        assertEquals(listOf(Status.LOADING, Status.ERROR), seen.map { it.status })
        // A count of zero shows the null file was refused before anything was sent.
        assertEquals(0, backend.server.requestCount)
    }
}
