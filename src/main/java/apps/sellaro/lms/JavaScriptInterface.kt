package apps.sellaro.lms

import android.content.Context
import android.os.Environment
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.widget.Toast
import java.io.File

/**
 * Bridge that the web view exposes as "Android": a blob download is read in the page as a data
 * URL and handed to getBase64FromBlobData, which writes it to the Downloads folder.
 */
class JavaScriptInterface(private val context: Context) {

    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String) {
        val header = base64Data.substringBefore(",", "")
        val mimeType = header.substringAfter("data:", "").substringBefore(";")
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"
        val bytes = Base64.decode(base64Data.substringAfter(","), Base64.DEFAULT)
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        val file = File(dir, "download_${System.currentTimeMillis()}.$extension")
        file.writeBytes(bytes)
        Toast.makeText(context, "Saved to Downloads: ${file.name}", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Script that fetches a blob URL in the page and passes its content to
         * getBase64FromBlobData; other URLs give a script that does nothing.
         */
        fun getBase64StringFromBlobUrl(blobUrl: String): String {
            if (!blobUrl.startsWith("blob")) {
                return "javascript: console.log('not a blob url');"
            }
            return "javascript: var xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '$blobUrl', true);" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = function(e) {" +
                "  if (this.status == 200) {" +
                "    var reader = new FileReader();" +
                "    reader.readAsDataURL(this.response);" +
                "    reader.onloadend = function() { Android.getBase64FromBlobData(reader.result); };" +
                "  }" +
                "};" +
                "xhr.send();"
        }
    }
}
