package apps.sellaro.selflearnv21.interceptor

import java.nio.charset.Charset
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer

/**
 * The request as a curl command line, for the interceptors' debug log.
 */
fun getCurl(request: Request): String {
    val body: RequestBody? = request.body
    val headers = request.headers
    val charset = Charset.forName("UTF-8")

    var curlCmd = "curl -X " + request.method + " \"" + request.url + "\" "
    for (name in headers.names()) {
        curlCmd += "-H \"" + name + ": " + request.header(name) + "\" "
    }
    if (body != null && body.contentType() != null) {
        val buffer = Buffer()
        body.writeTo(buffer)
        curlCmd += "-d '" + buffer.readString(charset) + "'"
    }
    return curlCmd
}
