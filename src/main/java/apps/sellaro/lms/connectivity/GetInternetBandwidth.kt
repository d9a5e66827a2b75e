/*
 * Estimates download speed in three separate ways, each by timing how long a remote image takes to
 * download and dividing a size by the elapsed time. bandwidth reads the whole body with
 * HttpsURLConnection on the calling thread. measureInternetBandwidth runs a blocking OkHttp call
 * on the IO dispatcher inside a coroutine started on Main. downloadInfo enqueues an OkHttp call
 * whose callback does the timing. formatFileSize turns a raw figure into a two-decimal string with
 * a unit suffix. The object keeps no state between calls, and each measurement builds its own
 * client or connection.
 */
package apps.sellaro.lms.connectivity

import android.content.Context
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.text.DecimalFormat
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object GetInternetBandwidth {
    /**
     * Divides by 1024 per step and uses the largest unit above 1. For example, 3,145,728 gives sizeInMb =
     * 3.0, so "3.00 mb/s". Up to 1024 the value is shown with no unit.
     */
    fun formatFileSize(size: Double): String {
        var hrSize = ""
        val sizeInKb = size / 1024.0
        val sizeInMb = sizeInKb / 1024.0
        val sizeInGb = sizeInMb / 1024.0
        val sizeInTb = sizeInGb / 1024.0
        val dec = DecimalFormat("0.00")
        when {
            sizeInTb > 1 -> {
                hrSize = (dec.format(sizeInTb).toString() + " ")
            }
            sizeInGb > 1 -> {
                hrSize = (dec.format(sizeInGb)).toString() + ""
            }
            sizeInMb > 1 -> {
                hrSize = (dec.format(sizeInMb)).toString() + " mb/s"
            }
            // For example, 2048 gives sizeInKb 2.0 and "2.00 kb/s"; exactly 1024 fails the strict
            // > 1 test and falls through to the unit-less branch.
            sizeInKb > 1 -> {
                hrSize = (dec.format(sizeInKb)).toString() + " kb/s"
            }
            else -> {
                hrSize = (dec.format(size)).toString()
            }
        }
        return hrSize
    }
    fun bandwidth(context: Context):Float{
        val imageURL = "https://www.google.com/images/branding/googlelogo/1x/googlelogo_color_272x92dp.png"
        // The clock starts before the URL is parsed and the connection opened, so connection setup
        // counts toward the measured duration.
        val startTime = System.currentTimeMillis();
        var myfileDownloadedInKB=0f;
        try {
            val url = URL(imageURL)
            Log.d("Network",imageURL)

            val con = url.openConnection() as HttpsURLConnection;
            // Unknown-host and timeout errors from connect are only logged; the inputStream access
            // below then raises its own IOException, which the outer catch handles, leaving the
            // result at 0f.
            try{
                con.connect()
            }catch (e: UnknownHostException){
                Log.d("errorTest", e.message.toString())
            }catch (e:SocketTimeoutException){
                Log.d("errorTest", e.message.toString())

            }

            var inputStream = con.inputStream
            // A ByteArrayInputStream is drained in one read of available() bytes; any other stream
            // is copied in 1024-byte chunks until read returns -1.
            val data: ByteArray = if (inputStream is ByteArrayInputStream) {
                val length: Int = inputStream.available()
                val buffer = ByteArray(length)
                inputStream.read(buffer, 0, length)
                buffer
            } else {
                val baos = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var numRead: Int
                while (inputStream.read(buffer, 0, buffer.size).also { numRead = it } != -1) {
                    baos.write(buffer, 0, numRead)
                }
                baos.toByteArray()
            }

            val imageSize=data.size
            Log.d("Network", "ImageSize:"+imageSize);
            val time=System.currentTimeMillis()
            Log.d("Network","time:"+time);
            // The integer division by 1000 happens before the float conversion, so 5,969 bytes
            // becomes 5.0, not 5.969.
            myfileDownloadedInKB=(imageSize/1000).toFloat();
            var duration=time-startTime;
            // 1000.toFloat() binds first, so the Long is divided by a Float; for example, 250 ms
            // gives 0.25 s.
            var downloadDurationInSecs=duration/1000.toFloat();
            Log.d("Network","duration in secs:"+downloadDurationInSecs);
            // Continuing the example, 5.0 / 0.25 gives 20.0 thousand-byte units per second; a zero
            // duration yields Infinity from float division.
            myfileDownloadedInKB=myfileDownloadedInKB/downloadDurationInSecs;
            Log.d("Network","difference:"+duration);
            Log.d("Network","bandwidth:"+myfileDownloadedInKB+"kb/s");


        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return myfileDownloadedInKB
    }
    fun measureInternetBandwidth(): Float {
        var internetBandwidth :Float = 0f;
        GlobalScope.launch(Dispatchers.Main) {
            val downloadSize = 1024 * 1024 // Download 1 MB of data

            val resultText: String = withContext(Dispatchers.IO) {
                val client = OkHttpClient()

                try {
                    val request = Request.Builder()
                        .url("http://speedtest.net/speedtest/random4000x4000.jpg")
                        .build()

                    val response = client.newCall(request).execute()
                    val responseCode = response.code
                    val responseBody = response.body

                    if (response.isSuccessful && responseBody != null) {
                        // Timing starts only after execute has returned the response, so only
                        // reading the body is measured.
                        val startTime = System.currentTimeMillis()
                        var downloadedBytes : Long = 0

                        responseBody.byteStream().use { inputStream ->
                            val buffer = ByteArray(4096)

                            // Reads 4096-byte chunks until at least downloadSize bytes arrive or
                            // the stream ends, so the count may overshoot by up to one chunk.
                            while (downloadedBytes < downloadSize) {
                                val bytesRead = inputStream.read(buffer)
                                if (bytesRead == -1) {
                                    break
                                }
                                downloadedBytes += bytesRead
                            }
                        }

                        val duration = System.currentTimeMillis() - startTime
                        // Uses the fixed downloadSize rather than downloadedBytes: 1,048,576 × 8
                        // bits over 2000 ms gives 4194.3 bits per ms, divided by 1000 gives about
                        // 4.19 Mbps.
                        val speedMbps = (downloadSize * 8.0) / duration / 1000
                        internetBandwidth = speedMbps.toFloat();
                        "Speed: $speedMbps Mbps"
                    } else {
                        "Error: $responseCode"
                    }
                } catch (e: IOException) {
                    "Error: ${e.message}"
                }
            }
            // The formatted speed or error text is only logged.
            Log.d("bandwithResult", "${resultText}")
        }
        return internetBandwidth*1000;
    }
    fun downloadInfo() : Int{
        var client = OkHttpClient();
        var fileSize : Long = 0L;
        var endTime : Long = 0L;
        var bandWidth : Int = 0;
        val request: Request = Request.Builder()
            .url("https://file-examples.com/storage/fec91aecf9647d0f79cc0bb/2017/10/file_example_JPG_100kB.jpg")
            .build()
        // Measured from before the call is enqueued, so queueing, connection and header time are
        // included.
        val startTime = System.currentTimeMillis();
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    // A non-success response throws inside onResponse, so nothing past this point
                    // runs for that call.
                    throw IOException("Unexpected code $response")
                }
                // Logs each response header as a name and value pair.
                val headers: Headers = response.headers
                var i = 0
                val size = headers.size
                while (i < size) {
                    Log.d("TestingDownload", headers.name(i).toString() + ": " + headers.value(i))
                    i++
                }
                val body = response.body
                val sourceInputStream = body!!.byteStream()
                try {
                    val bytesOutputStream = ByteArrayOutputStream()
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (sourceInputStream.read(buffer).also { bytesRead = it } != -1) {
                        bytesOutputStream.write(buffer, 0, bytesRead)
                    }
                    bytesOutputStream.toByteArray()
                    fileSize = bytesOutputStream.size().toLong()
                } finally {
                    // The body stream is closed even if copying fails.
                    sourceInputStream.close()
                }
                endTime = System.currentTimeMillis();
                // The difference is already a whole number of milliseconds, so the floor leaves it
                // unchanged.
                val timeInMS = Math.floor((endTime-startTime).toDouble())
                val timeInSeconds: Double = timeInMS / 1000;
                // The 1024 is a constant, not fileSize: 500 ms gives 0.5 s, 2048.0, and bandWidth
                // 2048.
                val fileSizePerSec: Double = 1024 / timeInSeconds;
                bandWidth = Math.round(fileSizePerSec).toInt();
                // Bytes per millisecond, rounded: 102,400 bytes in 500 ms gives 204.8, which is
                // stored as 205.0.
                val downloadSpeed = Math.round(fileSize / timeInMS).toDouble();
                Log.d("TestingDownload", "Time taken in secs: $timeInSeconds")
                Log.d("TestingDownload", "Kb per sec: $bandWidth")
                Log.d("TestingDownload","Download Speed: $downloadSpeed")
                Log.d("TestingDownload","File size in kb: $fileSize")
            }
        })
        return bandWidth;
    }
}
