/*
 * Observes every HTTP exchange to report failures and send the user to an error screen. It copies
 * the request body to text before sending, proceeds with the request, and for any status of 400 or
 * above sends a failure event with user details, payload, URL and timings to
 * AssessmentLoggingUtils. Statuses 500, 502 and 503 also start SomethingWentWrongActivity, yet the
 * response is still returned to the caller. A socket timeout is logged as its own event and the
 * request is sent once more.
 */
package apps.sellaro.lms.interceptor

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.connectivity.SomethingWentWrongActivity
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.utils.Util
import com.google.gson.Gson
import com.pelrorex.common.model.AppDatabase
import com.pelrorex.model.PelroRexDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

@Singleton
class ResponseInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionManager: SessionManager,
    private val sharedPreferences: SharedPreferences,
    private val application: Application,
    private val pelroRexAppDatabase: AppDatabase,
    private val slDatabase: PelroRexDatabase,
    val appDatabase: apps.sellaro.lms.db.AppDatabase,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val requestBody = request.body
        // The body is written into a local buffer so its text can go into failure reports; a
        // request with no body reports an empty payload.
        val buffer = Buffer()
        val payload = if (requestBody != null) {
            requestBody.writeTo(buffer)
            buffer.readUtf8()
        } else {
            ""
        }
        try {

            val response = chain.proceed(request)
            // Report every error (4xx and 5xx) response to analytics
            if (response.code >= 400) {
                val gson = Gson()
                val hashMap = HashMap<String, String>()
                val admissionNumber = sharedPreferences.getString("adm_no", "") ?: ""
                val userName = sharedPreferences.getString("user_name", "") ?: ""
                hashMap["adm_no"] = admissionNumber
                hashMap["app_name"] = Util.getAppName(context)
                // peekBody copies the body without consuming it, so the caller can still read the
                // response; toJson wraps the text as a quoted, escaped JSON string.
                hashMap["response_body"] = gson.toJson(response.peekBody(Long.MAX_VALUE).string())
                hashMap["version_name"] = "2.6"
                hashMap["event_name"] = "API_CALL_FAILED"
                hashMap["user_name"] = userName
                hashMap["api_request_url"] = request.url.toString()
                hashMap["response_code"] = response.code.toString()
                hashMap["api_response_time_stamp"] =
                    Util.convertMilliToDateAndTimeFormat(System.currentTimeMillis())
                // sentRequestAtMillis is when the request was sent, giving a request time to set
                // against the response time above.
                hashMap["api_request_time_stamp"] =
                    Util.convertMilliToDateAndTimeFormat(response.sentRequestAtMillis)
                hashMap["api_request_pay_load"] = payload

                AssessmentLoggingUtils.apiCallFailed(hashMap)

            }

            // 502 and 503 both map to the maintenance screen, 500 to the internal server error
            // screen.
            if (response.code == 502) {
                val intent = Intent(context, SomethingWentWrongActivity::class.java)
                intent.putExtra("issue_id", Constants.UNDER_MAINTENANCE)
                // NEW_TASK is required to start an activity from a non-activity context;
                // CLEAR_TASK clears the existing task so the error screen stands alone.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
            }

            if (response.code == 500) {
                val intent = Intent(context, SomethingWentWrongActivity::class.java)
                intent.putExtra("issue_id", Constants.INTERNAL_SERVER_ERROR)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
            }

            if (response.code == 503) {
                val intent = Intent(context, SomethingWentWrongActivity::class.java)
                intent.putExtra("issue_id", Constants.UNDER_MAINTENANCE)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
            }

            return response
        } catch (e: SocketTimeoutException) {
            // Only SocketTimeoutException is caught; other IOExceptions reach the caller
            // unchanged, and a timeout on the second attempt below also propagates.
            Log.d("socketTimeOutException", "" + e.message)


            // Unlike the error-status report, this event carries no app name, response code, body
            // or request timestamp, since no response exists.
            val hashMap = HashMap<String, String>()
            val admissionNumber = sharedPreferences.getString("adm_no", "") ?: ""
            val userName = sharedPreferences.getString("user_name", "") ?: ""
            hashMap["adm_no"] = admissionNumber
            hashMap["version_name"] = "2.6"
            hashMap["event_name"] = "SOCKET_TIME_OUT_EXCEPTION"
            hashMap["user_name"] = userName
            hashMap["api_request_url"] = request.url.toString()
            hashMap["api_response_time_stamp"] =
                Util.convertMilliToDateAndTimeFormat(System.currentTimeMillis())
            hashMap["api_request_pay_load"] = payload
            AssessmentLoggingUtils.apiCallFailed(hashMap)

            // Retry the request once after a timeout
            return chain.proceed(request)

        }



    }


}
