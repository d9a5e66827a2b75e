/*
 * Downloads urlString with a blocking OkHttp call and writes the response body to fileName in the
 * public Downloads directory, returning that File, or null on failure. The activity is used only
 * for its log tag, and nothing is sent back to it.
 */
package com.sellaro.doubt.aiservice

import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.io.copyTo

class DownloadImageTask(private val urlString: String, private val fileName: String,
                        private val activity: AiServiceActivity
) {
    operator fun invoke(): File? {
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(urlString)
            .build()

        return try {
            // A non-2xx status throws IOException, which the catch below turns into null; use
            // closes the response.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Unexpected code $response")

                // Get the InputStream from response
                val inputStream: InputStream? = response.body?.byteStream()

                // Specify the path where you want to save the image
                val outputFile = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    fileName
                )

                // Save the image
                FileOutputStream(outputFile).use { outputStream ->
                    inputStream?.copyTo(outputStream)
                }
                // A null body still leaves an empty file, and that file is returned.
                inputStream?.close()
                Log.d(activity.TAG, "downloadImageFromUrl: " + outputFile.path)
                outputFile
            }
        } catch (e: Exception) {
            // Network, status and file errors all end here.
            e.printStackTrace()
            null
        }
    }
}
