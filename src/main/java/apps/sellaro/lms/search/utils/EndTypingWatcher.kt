package apps.sellaro.lms.search.utils

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * Calls onEndTyping with the text once no change has come for delayMillis, so a burst of typing
 * gives one call. Each change cancels the call the previous one scheduled.
 */
class EndTypingWatcher(
    private val delayMillis: Long,
    private val onEndTyping: (String) -> Unit
) : TextWatcher {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        pending?.let { handler.removeCallbacks(it) }
        val text = s?.toString().orEmpty()
        pending = Runnable { onEndTyping(text) }.also { handler.postDelayed(it, delayMillis) }
    }
}
