/*
 * Handles OkHttp's authentication challenge. On a 401 it clears the stored token and restarts the
 * app at SplashActivity, and it never supplies a retry request.
 */
package apps.sellaro.lms.authenticator

import android.content.Context
import android.content.Intent
import android.util.Log
import apps.sellaro.lms.SplashActivity
import apps.sellaro.lms.core.session.SessionManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class TokenAuthenticator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionManager: SessionManager,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code == 401) {
            Log.d("urlRequest", "${response.request.url}")
            sessionManager.saveToken(null)
            val intent = Intent(context, SplashActivity::class.java)
            // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
            // drops the existing back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
        // Returning null tells OkHttp not to retry, so the caller gets the original response.
        return null
    }
}
