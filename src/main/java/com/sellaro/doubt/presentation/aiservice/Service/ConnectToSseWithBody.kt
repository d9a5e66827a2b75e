/*
 * Sends a JSON body to a conversation endpoint and reads the streamed reply line by line, passing
 * each line to processSseEvent. The call is enqueued, so connectToSseWithBody returns at once and
 * the callbacks run later on OkHttp's threads.
 */
package com.sellaro.doubt.presentation.aiservice.Service

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

fun connectToSseWithBody(conversationId: String,ocrText:String) {
    val client = OkHttpClient()
    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!
    // ocrText goes into the body without quoting or escaping, so the caller must pass a valid JSON
    // value, such as an already quoted string.
    val body = "{\"message\":$ocrText}".toRequestBody(mediaType)

    val request = Request.Builder()
        .url("https://api.example/apis/ai/conversations/$conversationId/continue")
        .post(body)
        .build()

    client.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
        }

        override fun onResponse(call: Call, response: Response) {
            response.use {
                // A non-success status throws inside the callback, and response.use still closes
                // the body.
                if (!response.isSuccessful) throw IOException("Unexpected code $response")

                val reader = response.body?.byteStream()?.bufferedReader()
                var line: String?
                while (reader?.readLine().also { line = it } != null) {
                    processSseEvent(line!!)
                }
            }
        }
    })
}

/**
 * Only lines that start with "data: " are handled, and all other lines are ignored.
 */
fun processSseEvent(line: String) {
    if (line.startsWith("data: ")) {
        val json = line.substring("data: ".length)
        val functionData = json.trim()
    }
}
