package apps.sellaro.lms

import android.content.Context
import android.os.Environment
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.widget.Toast
import java.io.File

/**
 * Lets a web page hand a blob download to the app: the script from getBase64StringFromBlobUrl
 * reads the blob as a data URL and passes it to getBase64FromBlobData, which saves it as a file
 * in the app's Downloads folder.
 */
class JavaScriptInterface(private val context: Context) {

    @JavascriptInterface
    fun getBase64FromBlobData(dataUrl: String) {
        // A data URL reads "data:<mime type>;base64,<data>".
        val mimeType = dataUrl.substringAfter("data:").substringBefore(";")
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"
        val bytes = Base64.decode(dataUrl.substringAfter("base64,"), Base64.DEFAULT)
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "download_${System.currentTimeMillis()}.$extension"
        )
        file.writeBytes(bytes)
        Toast.makeText(context, "Downloaded to ${file.absolutePath}", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** The script that loads a blob URL in the page and passes its contents to the app. */
        fun getBase64StringFromBlobUrl(blobUrl: String): String {
            if (!blobUrl.startsWith("blob")) {
                return "javascript: console.log('Not a blob URL');"
            }
            return "javascript: var xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '$blobUrl', true);" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = function() {" +
                "  if (this.status == 200) {" +
                "    var reader = new FileReader();" +
                "    reader.onloadend = function() { Android.getBase64FromBlobData(reader.result); };" +
                "    reader.readAsDataURL(this.response);" +
                "  }" +
                "};" +
                "xhr.send();"
        }
    }
}
