/*
 * Lays out and paints RecyclerView section headers using two callback queries. getItemOffsets
 * reserves space above rows that start a section, and onDrawOver paints the headers over the list
 * after the rows are drawn. A single TextView is created on first draw, and for each header it
 * paints it gets new text, is measured again and then drawn.
 */
package apps.sellaro.lms.liveClasses.rewatch.stickyHeaderRecyclerview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the first row of each section (as sectionCallback tells) headerHeight pixels of room and
 * draws the section's header text there. With sticky, the header of the section at the top stays
 * pinned until the next section's header pushes it up.
 */
class RecyclerSectionItemDecoration(
    private val headerHeight: Int,
    private val sticky: Boolean,
    private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    private var headerView: TextView? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A row with no adapter position, such as one being removed, gets no offset.
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            outRect.top = headerHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val header = headerView ?: TextView(parent.context).apply {
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(24, 0, 24, 0)
        }.also { headerView = it }
        var previousHeader: CharSequence = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val title = sectionCallback.getSectionHeader(position)
            // previousHeader starts empty, so the first visible child always gets a header even
            // mid-section, and that is the pinned one. After it, a header is drawn again only when
            // the title changes or a section starts.
            if (previousHeader != title || sectionCallback.isSection(position)) {
                header.text = title
                fixLayoutSize(header, parent)
                drawHeader(c, child, header)
                previousHeader = title
            }
        }
    }

    private fun drawHeader(c: Canvas, child: View, header: View) {
        c.save()
        // Sticky headers are clamped to the top edge: a child at y=20 with a 56 px header gives
        // max(0, -36) = 0. Without sticky, the header is drawn at -36, partly off-screen.
        val top = if (sticky) maxOf(0, child.top - header.height) else child.top - header.height
        c.translate(child.left.toFloat(), top.toFloat())
        header.draw(c)
        c.restore()
    }

    /**
     * The header is measured to exactly the RecyclerView's width and headerHeight, so it fills the
     * space getItemOffsets reserved.
     */
    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence
    }
}
