package apps.sellaro.lms.utils

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

/**
 * State of a file download: its progress in percent, then the finished file.
 */
sealed class Download {
    data class Progress(val percent: Int) : Download()
    data class Finished(val file: File) : Download()
}

/**
 * Writes the body to directory/filename, emitting the percentage copied (when the length is known)
 * and then Finished with the file.
 */
fun ResponseBody.downloadToFileWithProgress(directory: File, filename: String): Flow<Download> =
    flow {
        emit(Download.Progress(0))
        val file = File(directory, filename)
        val total = contentLength()
        byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8 * 1024)
                var copied = 0L
                var read = input.read(buffer)
                while (read >= 0) {
                    output.write(buffer, 0, read)
                    copied += read
                    if (total > 0) emit(Download.Progress((copied * 100 / total).toInt()))
                    read = input.read(buffer)
                }
            }
        }
        emit(Download.Finished(file))
    }.flowOn(Dispatchers.IO).distinctUntilChanged()
