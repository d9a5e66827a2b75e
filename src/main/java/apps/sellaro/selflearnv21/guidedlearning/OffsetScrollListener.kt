package apps.sellaro.selflearnv21.guidedlearning

import androidx.recyclerview.widget.RecyclerView

/**
 * Adds up how far the topics list has been scrolled, so the offset can be restored on return.
 */
class OffsetScrollListener : RecyclerView.OnScrollListener() {

    private var yScrollOffset = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        yScrollOffset += dy
    }

    fun getYScrollOffset(): Int = yScrollOffset
}
