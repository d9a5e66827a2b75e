package apps.sellaro.selflearnv21.interceptor

import apps.sellaro.selflearnv21.session.SessionManager

import com.google.gson.Gson

import java.nio.charset.Charset

import okhttp3.Request
import okhttp3.RequestBody

import okio.Buffer

/**
 * Returns "0" when there is no login data or it fails to parse, but "" when it parses and userId
 * is null.
 */
fun SessionManager.getUserId(): String {
    try {
        val loginData = this.getLoginData()
        return if (loginData != null) {
            Gson().fromJson(loginData, OtpResponse::class.java).userDto.userId?.toString() ?: ""
        } else "0"
    } catch (e: Exception) {
        return "0"
    }
}

/**
 * Yields "0" when login data is absent, unparseable or has no tenantId, so callers always get a
 * string.
 */
fun SessionManager.getTenantId(): String {
    var tenantId = "0"
    try {
        val loginData = this.getLoginData()
        if (loginData != null) {
            val otpResponse = Gson().fromJson(loginData, OtpResponse::class.java)
            val userTenantId = otpResponse.userDto.tenantId
            if (userTenantId != null) {
                tenantId = userTenantId.toString()
            }
        }
    } catch (e: Exception) {
        tenantId = "0"
    }
    return tenantId
}

fun SessionManager.getSubTenantId(): String {
    var subTenantId = "0"
    try {
        val loginData = this.getLoginData()
        if (loginData != null) {
            val otpResponse = Gson().fromJson(loginData, OtpResponse::class.java)
            val userSubTenant = otpResponse.userDto.subTenant
            if (userSubTenant != null) {
                subTenantId = userSubTenant.toString()
            }
        }
    } catch (e: Exception) {
        subTenantId = "0"
    }
    return subTenantId
}

/**
 * Returns "" on missing or unparseable login data, but passes through whatever tenantName parsed
 * to, null included.
 */
fun SessionManager.getTenantName(): String? {
    try {
        val loginData = this.getLoginData()
        if (loginData != null) {
            val otpResponse = Gson().fromJson(loginData, OtpResponse::class.java)
            return otpResponse.tenantName
        }
    } catch (e: Exception) {
    }
    return ""
}

val Request.curl: String
    get() {
        val method = this.method
        val requestBody: RequestBody? = this.body
        val charset: Charset = Charset.forName("UTF-8")
        var compiledCurl = "curl -X $method \"${this.url}\" "
        for (headerName in this.headers.names()) {
            compiledCurl += "-H " + "\"" + headerName + ": " + this.header(headerName) + "\" "
        }
        // A body with no content type is left out of the command. Writing the body into a buffer
        // reads it fully for logging.
        if (requestBody != null && requestBody.contentType() != null) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            compiledCurl += "-d '" + buffer.readString(charset) + "'"
        }
        return compiledCurl
    }
