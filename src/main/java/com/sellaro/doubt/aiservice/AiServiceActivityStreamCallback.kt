/*
 * Handles the result of one streaming OkHttp call for the AI chat screen and writes every outcome
 * back into the owning activity. A network failure appends an error row to the chat list, disables
 * the chat and loads follow-up messages. While the shared retry counter is below the limit, it
 * also reissues makeRequest after two seconds with the same URL, body and counter. A successful
 * response hands the body's byte stream to the activity's chunk reader, while an error status adds
 * an error row and follow-ups instead.
 */
package com.sellaro.doubt.aiservice

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.sellaro.doubt.R
import com.sellaro.doubt.presentation.aiservice.model.AIDataModel

import java.io.IOException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.RequestBody
import okhttp3.Response

/**
 * currentRetry is a shared mutable box, so an increment made here is seen by the callback built
 * for the next attempt; maxRetries caps how many retries are scheduled.
 */
class AiServiceActivityStreamCallback(
    private val activity: AiServiceActivity,
    private val requiredViewType: Int,
    private val message: String?,
    private val currentRetry: Ref.IntRef,
    private val maxRetries: Int,
    private val streamUrl: String,
    private val body: RequestBody
) : Callback{
    /**
     * OkHttp runs these callbacks on its own background thread, which is why the adapter refresh
     * below is posted to the RecyclerView instead of done directly.
     */
    override fun onFailure(call: Call, e: IOException) {
        activity.removeloadingitem()
        e.printStackTrace()
        activity.isStreamingStarted(false, "onFailure")
        // The error entry is marked isErrorStreaming and uses view type 12, like the error entry
        // in the unsuccessful-response branch.
        activity.samplelist.add(
            AIDataModel(
                12,
                activity.resources.getString(R.string.streaming_error),
                null,
                null,
                null,
                activity.timeStamp,
                null,
                isConnectedWithtutor = false,
                null,
                null,
                null,
                null,
                "",
                null,
                null,
                null,
                null,
                null,
                isProfanityFound = false,
                isErrorStreaming = true,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
        activity.disablechat(true)
        activity.setDoubtResolved(true)
        activity.mBinding.rvChat.also {
            // Runs on the UI thread, pushes the updated list to the adapter and scrolls to the
            // last index, which is the error row just added.
            it.post(Runnable {
                activity.doubtsAIAdapter.setData(activity.samplelist)
                activity.mBinding.rvChat.scrollToPosition(activity.samplelist.size - 1)
            })
        }
        activity.lifecycleScope.launch {
            // Handler() takes the current thread's looper, which is the main one inside
            // lifecycleScope, and waits 500 ms before fetching follow-ups.
            Handler().postDelayed({
                activity.getFollowupmessages(false)
            }, 500)
        }
        Log.e(
            activity.TAG,
            "startStreaming: " + e.message + "----" + currentRetry.element
        )
        // The counter is bumped before rescheduling; starting from 0 with maxRetries 3, failures
        // at counts 0, 1 and 2 retry, so at most four attempts run in total.
        if (currentRetry.element < maxRetries) {
            currentRetry.element++
            Handler(Looper.getMainLooper()).postDelayed({
                AiServiceActivity.makeRequest(
                    streamUrl,
                    body,
                    activity,
                    requiredViewType,
                    message,
                    currentRetry,
                    maxRetries
                )
            }, 2000) // Retry after 2 seconds
        } else {
            // With retries exhausted, nothing is rescheduled and only the loading row is cleared.
            activity.removeloadingitem()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        Log.e(
            activity.TAG,
            "onResponse12: " + response.isSuccessful + "----" + response.code
        )

        try {
            activity.removeloadingitem()
            if (response.isSuccessful) {
                response.body?.also {
                    val inputStream = it.byteStream()
                    // message.toString() turns a null message into the text "null" before it
                    // reaches the chunk reader.
                    activity.readResponseInChunks(inputStream,requiredViewType, message.toString())
                }
            } else {
                Log.d(activity.TAG, "onResponse1232: " + response.code)
                activity.samplelist.add(
                    AIDataModel(
                        12,
                        activity.resources.getString(R.string.streaming_error),
                        "Sam",
                        false,
                        null,
                        activity.timeStamp,
                        null,
                        isConnectedWithtutor = false,
                        null,
                        null,
                        null,
                        null,
                        "",
                        null,
                        null,
                        null,
                        null,
                        null,
                        isProfanityFound = null,
                        isErrorStreaming = true,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
                // mTag is set before follow-ups are requested with isError true, so that call sees
                // the updated tag.
                activity.mTag="answer"
                activity.lifecycleScope.launch {
                    activity.getFollowupmessages(isMoreQuest = false, isError = true)
                }
                activity.mBinding.rvChat.post {
                    activity.doubtsAIAdapter.setData(activity.samplelist)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            activity.removeloadingitem()
            activity.isStreamingStarted(false, "onRespone catch")
        } finally {
            // Closing releases the response body and connection, and streaming is marked stopped
            // on every path, including after a successful chunked read.
            response.close()
            activity.isStreamingStarted(false, "onResponse finally")
        }
    }
}
