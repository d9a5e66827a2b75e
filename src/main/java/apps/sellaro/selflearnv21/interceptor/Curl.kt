package apps.sellaro.selflearnv21.interceptor

import okhttp3.Request

/**
 * The request as a curl command line (Request.curl), for the interceptors' debug log.
 */
fun getCurl(request: Request): String = request.curl
