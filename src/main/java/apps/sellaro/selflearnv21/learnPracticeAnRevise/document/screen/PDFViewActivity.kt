/*
 * Streams a PDF over HTTPS into a PDFView. The activity reads the "URL" and "src" extras and
 * launches pdfViewer for each one present on the IO dispatcher in the lifecycle scope. If both are
 * present, two loads target the same view. pdfViewer hands the response stream to the view only on
 * status 200 and logs every failure.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.screen

import android.os.Bundle
import android.util.AndroidRuntimeException
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import apps.sellaro.selflearnv21.databinding.ActivityPdfviewSlBinding
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import com.github.barteksc.pdfviewer.PDFView
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLProtocolException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Prefix added to every error log in pdfViewer; because it is a top-level var, any change to it
 * affects all later logs.
 */
var message = "WEB_VIEW_ACTIVITY:"

fun pdfViewer(pdfView: PDFView, url: String) {
    // The URL must be https; any other scheme fails this cast, and a malformed URL fails too,
    // before the try is reached.
    val connection =
        (URL(url).openConnection() as HttpsURLConnection)
    var loading = false
    try {
        // Reading responseCode sends the request. Any other status, such as 404 or 301, loads
        // nothing, and finally disconnects.
        if (connection.responseCode == 200) {
            pdfView.fromStream(
                connection.inputStream
            )
                .load()
            // Set only after load returns, so the open stream stays connected for the view, while
            // any earlier failure closes it in finally.
            loading = true
        }
    } catch (e: EOFException) {
        Log.e("", "$message$e")
    } catch (e: UnknownHostException) {
        Log.e("", "$message$e")
    } catch (e: ConnectException) {
        Log.e("", "$message$e")
    } catch (e: SSLProtocolException) {
        Log.e("", "$message$e")
    } catch (e: IOException) {
        Log.e("", "$message$e")
    } catch (e: AndroidRuntimeException) {
        Log.e("", "$message$e")
    } catch (e: Exception) {
        Log.e("", "$message$e")
    } finally {
        if (!loading) connection.disconnect()
    }
}

@AndroidEntryPoint(AppCompatActivity::class)
class PDFViewActivity : Hilt_PDFViewActivity() {
    private lateinit var binding: ActivityPdfviewSlBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfviewSlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener {
            onBackPressed()
        }

        // Block screenshots unless screen sharing is enabled remotely
        if (!SLSharedPreference.enableScreenShareFromFirebase())
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )

        // Extract URL from intent
        val url = intent.getStringExtra("URL")
        if (url != null) {
            // The network read runs on the IO dispatcher, in a coroutine bound to this activity's
            // lifecycle.
            lifecycleScope.launch(Dispatchers.IO) {
                pdfViewer(binding.idPDFView, url)
            }
        }
        // Extract source from intent
        val src = intent.getStringExtra("src")
        if (src != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                pdfViewer(binding.idPDFView, src)
            }
        }

        // Always block screenshots in production
        if (Constants.isProd()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }
}
