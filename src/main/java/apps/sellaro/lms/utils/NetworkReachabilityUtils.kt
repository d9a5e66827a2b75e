package apps.sellaro.lms.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object NetworkReachabilityUtils {

    private const val REACHABILITY_SERVER = "https://www.google.com/"

    /**
     * Checks to see if a network connection is available.
     *
     * @param context Application context
     *
     * @return True if there is an active network connection
     */
    private fun hasNetworkAvailable(context: Context): Boolean {
        // activeNetworkInfo only reports a connected interface, which is why hasInternetConnected
        // follows it with an HTTP probe.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = cm?.activeNetworkInfo
        Log.d("NetworkReachabilityUtils", "hasNetworkAvailable: ${networkInfo != null}")
        return networkInfo?.isConnected ?: false
    }

    /**
     * Checks to see if the reachability server can be reached.
     *
     * @param context Application context
     * @return True if there is an active network connection and the reachability server can be reached
     */
    fun hasInternetConnected(context: Context): Boolean {
        if (hasNetworkAvailable(context)) {
            // This does blocking network I/O, so on Android it throws NetworkOnMainThreadException
            // if called from the main thread.
            try {
                val url: URL = URL(REACHABILITY_SERVER)
                val urlc: HttpURLConnection = url.openConnection() as HttpURLConnection
                try {
                    urlc.setRequestProperty("User-Agent", "ConnectionTest")
                    urlc.setRequestProperty("Connection", "close")
                    // Only the connect timeout is set, so reading the response can wait longer than
                    // 1.5 s.
                    urlc.connectTimeout = 1500
                    urlc.connect()
                    Log.d("hasInternetConnected", "hasInternetConnected: ${urlc.responseCode == HttpURLConnection.HTTP_OK}")
                    // Only HTTP 200 counts as reachable, and any other status returns false.
                    return urlc.responseCode == HttpURLConnection.HTTP_OK
                } finally {
                    urlc.disconnect()
                }
            } catch (e: IOException) {
                // Timeouts and DNS failures end up here and fall through to false.
                Log.e("hasInternetConnected", "Error checking internet connection", e)
            }
        } else {
            Log.w("hasInternetConnected", "No network available!")
        }
        Log.d("hasInternetConnected", "hasInternetConnected: ${false}")
        return false
    }

}
