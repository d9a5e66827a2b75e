/*
 * Callback that launches an activity by class name within the calling app's package, passing a
 * fixed notification extra, then finishes the caller.
 */
package apps.sellaro.selflearnv21.screens

import android.content.Intent

internal class StartMainActivity(private val context: android.app.Activity) : () -> Unit {
    override fun invoke() {

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setClassName(context, "apps.sellaro.lms.MainActivity")
            putExtra("notificationBody", "SELF-LEARN")
        }
        context.startActivity(intent)
        context.finish()
    }

}
