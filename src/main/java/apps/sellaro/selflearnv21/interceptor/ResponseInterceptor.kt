/*
 * Inspects each response after the rest of the chain has run. On 401, 403 and 502 codes it clears
 * stored preferences and sends the user back, either by launching an activity or by sending a
 * broadcast. In every case the response itself is returned unchanged, so callers still see the
 * error code.
 */
package apps.sellaro.selflearnv21.interceptor

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.SLSharedPreference

import java.io.IOException

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ResponseInterceptor
@Inject
constructor(
    private val application: Application,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 403 || response.code == 401) {
            // Tenant "1" clears the injected slPref preferences and restarts at the named splash
            // activity; every other tenant gets a broadcast and a SLSharedPreference clear
            // instead.
            if (sessionManager.getTenantId() == "1") {
                sharedPreferences.edit().clear().apply()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setClassName(
                    application.applicationContext,
                    "com.sellaro.learn.mainAppModule.ui.activity.SplashNewActivity"
                )
                // CLEAR_TASK together with NEW_TASK starts the activity in a fresh task with the
                // old back stack removed. NEW_TASK is also required because application is not an
                // Activity context.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                application.startActivity(intent)
            } else {
                Log.d("SelfLearnInterceptorLog403", "unautorized in self learn")
                val intent =
                    Intent("apps.sellaro.selflearnv21.MainActivity")
                application.sendBroadcast(intent)
                SLSharedPreference.clearSlPreference()
            }
        }
        // This is a separate check, and since 502 never matches the one above, at most one branch
        // runs per response. Unlike the 401/403 path, the non-"1" branch here does not clear
        // SLSharedPreference.
        if (response.code == 502) {
            if (sessionManager.getTenantId() == "1") {
                sharedPreferences.edit().clear().apply()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setClassName(
                    application.applicationContext,
                    "com.sellaro.learn.mainAppModule.ui.activity.SplashNewActivity"
                )
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                application.startActivity(intent)
            } else {
                Log.d("SelfLearnInterceptorLog403", "unautorized in self learn")
                val intent =
                    Intent("apps.sellaro.selflearnv21.MainActivity")
                application.sendBroadcast(intent)
            }
        }
        return response
    }
}
