package apps.sellaro.selflearnv21.utils

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String?) {
    // A null message shows no toast; other text is shown long, except the expired-session case
    // below.
    if (message == null) return

    // A 403 error body reported with status 400 means the session has expired
    if (message.contains("\"message\": \"403", true)
        && message.contains("\"statusCode\": 400", true)
    ) {
        Toast.makeText(this, "Session expired. Please logout and login again.", Toast.LENGTH_LONG).show()
    } else {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
