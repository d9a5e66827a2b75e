package apps.sellaro.selflearnv21.shorts

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Plays the feed item that is on screen: one player and one player view, moved into the
 * AutoPlayer (found by autoPlayerId) of the item the list rests on; the item that scrolls away
 * stops. Given a lifecycle owner (the activity), playback pauses with it and the player is
 * released when it is destroyed.
 */
class AutoPlayerManager(context: Context) {

    var autoPlayerId: Int = 0
    var useController: Boolean = true
        set(value) {
            field = value
            playerView.useController = value
        }

    private val player: ExoPlayer = ExoPlayer.Builder(context).build().apply {
        repeatMode = Player.REPEAT_MODE_ONE
    }
    val playerView: PlayerView = PlayerView(context).apply {
        player = this@AutoPlayerManager.player
    }
    private var recyclerView: RecyclerView? = null
    private var current: AutoPlayer? = null

    init {
        player.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                current?.hidePlaceholder()
            }
        })
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (current != null) player.playWhenReady = true
            }

            override fun onPause(owner: LifecycleOwner) {
                player.playWhenReady = false
            }

            override fun onDestroy(owner: LifecycleOwner) {
                stop()
                player.release()
            }
        })
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) playVisible()
            }
        })
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: android.view.View) {
                // The first page is laid out after setup; play it once it is there.
                if (current == null) recyclerView.post { playVisible() }
            }

            override fun onChildViewDetachedFromWindow(view: android.view.View) {
                if (current != null && view.findViewById<AutoPlayer>(autoPlayerId) === current) stop()
            }
        })
    }

    fun setup() {
        recyclerView?.post { playVisible() }
    }

    private fun playVisible() {
        val list = recyclerView ?: return
        val position = list.getCurrentPosition()
        if (position == RecyclerView.NO_POSITION) return
        val autoPlayer = list.layoutManager?.findViewByPosition(position)?.findViewById<AutoPlayer>(autoPlayerId) ?: return
        if (autoPlayer === current) return
        stop()
        val url = autoPlayer.url ?: return
        current = autoPlayer
        autoPlayer.attach(playerView)
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
    }

    private fun stop() {
        player.stop()
        current?.detach()
        current = null
    }
}

/** The position of the page the list shows (the first visible one; pages fill the list). */
fun RecyclerView.getCurrentPosition(): Int =
    (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
