package apps.sellaro.selflearnv21.shorts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.ui.PlayerView

/**
 * One feed item's video slot. It holds the item's url, and the manager's shared player view while
 * this item is the one playing; the placeholder covers it until the first frame, then fades out
 * over the animation time.
 */
class AutoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var url: String? = null
        private set
    private var animationTime = 0L
    private var placeholderView: View? = null

    /** The shared player view while this item plays, else null. */
    var playerView: PlayerView? = null
        private set

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setAnimationTime(millis: Int) {
        animationTime = millis.toLong()
    }

    fun setPlaceholderView(view: View) {
        placeholderView = view
        view.alpha = 1f
        view.visibility = View.VISIBLE
    }

    internal fun attach(view: PlayerView) {
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        playerView = view
    }

    internal fun detach() {
        playerView?.let { removeView(it) }
        playerView = null
        placeholderView?.apply {
            animate().cancel()
            alpha = 1f
            visibility = View.VISIBLE
        }
    }

    /** Called on the first rendered frame. */
    internal fun hidePlaceholder() {
        placeholderView?.animate()?.alpha(0f)?.setDuration(animationTime)?.withEndAction {
            placeholderView?.visibility = View.GONE
        }
    }
}
