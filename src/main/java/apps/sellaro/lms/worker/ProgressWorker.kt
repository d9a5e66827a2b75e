/*
 * Runs a background job that downloads the file at the input "url" into the app's external
 * Downloads folder, saved as "title", and reports progress as a fraction from 0 to 1. It checks
 * the input first, then makes a blocking HTTP call on the IO dispatcher. A 200 response body is
 * streamed through downloadToFileWithProgress, and each Download event it emits updates the job's
 * progress. Other status codes and any thrown exception end in failure.
 */
package apps.sellaro.lms.worker

import android.content.Context
import android.os.Environment
import android.util.Log

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import apps.sellaro.lms.apis.UAMAuthApi
import apps.sellaro.lms.utils.Download
import apps.sellaro.lms.utils.downloadToFileWithProgress

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import retrofit2.Retrofit

@HiltWorker
class ProgressWorker @AssistedInject constructor(
    @Assisted private val context: Context, @Assisted private val parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {
    companion object {
        private const val delayDuration = 3000L
        /**
         * Key under which setProgress publishes the fraction done.
         */
        const val Progress = "Progress"
        const val Path = "path"
    }

    @Suppress("MoveVariableDeclarationIntoWhen")
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val url = parameters.inputData.getString("url")
            val title = parameters.inputData.getString("title")

            // An empty title passes this check; only a null title is rejected.
            if (url.isNullOrEmpty() || title == null) {
                Log.e("ProgressWorker", "Error seeding  - no valid filename")
                Result.failure()
            } else {
                Log.v("ProgressWorker", url)
                val client =
                    Retrofit.Builder().baseUrl("https://api.course-host.example/").build()
                        .create(UAMAuthApi::class.java)
                val response = client.download(url).execute()
                if (response.code() == 200) {
                    val result = response.body()?.downloadToFileWithProgress(
                        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!,
                        title
                    )

                    val builder = Data.Builder()
                    // If the body is null nothing is collected, and the job still succeeds with
                    // empty output data.
                    result?.collect { download ->
                        when (download) {
                            is Download.Progress -> {
                                Log.v("ProgressWorker", download.percent.toString())
                                // Converts a percentage to a fraction, e.g. 45 becomes 0.45.
                                setProgress(workDataOf(Progress to download.percent / 100f))
                            }
                            is Download.Finished -> {
                                delay(1000L)
                                Log.v("ProgressWorker", download.file.path)
                                setProgress(workDataOf(Progress to 1f))
                                // Adds the saved file's path under "file_path"; the builder keeps
                                // it for the output built after collection ends.
                                builder.putString("file_path", download.file.path).build()
                            }
                        }
                    }

                    Result.success(builder.build())
                } else {
                    // Falls back to a fixed message when the error body is null.
                    val error = response.errorBody()?.string() ?: "something went wrong"
                    val outputData = Data.Builder().putString("worker_error", error).build()

                    Result.failure(outputData)
                }
            }
        } catch (e: Exception) {
            Log.e("ProgressWorker", "Error seeding ", e)
            Result.failure()
        }
    }
}
