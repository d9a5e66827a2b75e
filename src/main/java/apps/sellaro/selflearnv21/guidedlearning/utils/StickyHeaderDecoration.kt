/*
 * Draws a topic header over the top of the list on every draw pass. Each pass finds the adapter
 * position of the first visible child and looks up that index in topicsData. It binds that topic's
 * two colours, name and rounded progress into one lazily inflated header. It then measures and
 * lays out that header to the child's width and paints it at the canvas origin. The fields
 * lcTopicData and topicProgress are overwritten on each pass, so they only hold what the latest
 * frame drew.
 */
package apps.sellaro.selflearnv21.guidedlearning.utils

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.selflearnv21.databinding.TopicsStickyHeaderBinding
import apps.sellaro.selflearnv21.guidedlearning.model.GuidedLearningTopicsResponse
import apps.sellaro.selflearnv21.guidedlearning.presentation.adapter.TopicsAdapter
import kotlin.math.roundToInt

/**
 * Draws a simple fixed header over your recyclerview
 */
class StickyHeaderDecoration(
    private val adapter: TopicsAdapter,
    root: View,
    private val topicsData: List<GuidedLearningTopicsResponse.Data?>
) : RecyclerView.ItemDecoration() {
    private var lcTopicData: GuidedLearningTopicsResponse.Data? = null
    private var topicProgress = 0

    /**
     * Inflated once, on the first draw, with root's context and then reused. The view is never
     * added to a parent, so it has no size until layoutHeaderView measures and lays it out.
     */
    private val headerBinding by lazy {
        TopicsStickyHeaderBinding.inflate(LayoutInflater.from(root.context))
    }
    private val headerView: View
        get() = headerBinding.root

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val topChild = parent.getChildAt(0)
        val secondChild = parent.getChildAt(1)

        val topListPostion = parent.getChildAdapterPosition(topChild)
        // An invalid position (e.g. no child) simply leaves the header without data
        val topData = try {
            // topicsData is indexed by adapter position, so it must list topics in the same order
            // as the adapter's items; NO_POSITION (-1) or an index past the end ends up in the
            // catch.
            topicsData.get(topListPostion)
        } catch (e: Exception) {
            null
        }
        lcTopicData = topData
        // colors[1] tints the stroke layer and colors[0] tints the fill; each falls back to opaque
        // white when the topic, its details or its colour list is null.
        headerBinding.clChapterHeaderStroke.setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    lcTopicData?.topicDetails?.colors?.get(1) ?: "#FFFFFFFF"
                )
            )
        )
        headerBinding.clChapterHeader.setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    lcTopicData?.topicDetails?.colors?.get(0) ?: "#FFFFFFFF"
                )
            )
        )

        headerBinding.tvHeaderChapterName.text = lcTopicData?.topicDetails?.topicName

        headerBinding.tvHeaderChapterNamed.text = lcTopicData?.topicDetails?.topicName

        // Progress is rounded to the nearest whole number before the zero test, so 0.4 gives 0 and
        // hides the bar, while 0.5 gives 1 and shows it.
        topicProgress = lcTopicData?.topicDetails?.topicProgress?.roundToInt() ?: 0
        if (topicProgress == 0) {
            headerBinding.progressView.visibility = View.GONE
        } else {
            headerBinding.progressView.visibility = View.VISIBLE
            headerBinding.progressView.setProgress(topicProgress, false)
        }


        // Layout must precede drawing, because the detached header only gets a width and height
        // from measure/layout.
        layoutHeaderView(topChild)
        drawHeaderView(canvas, topChild, secondChild)
    }

    /**
     * Paints the header with its top-left at the canvas origin; save/restore returns the canvas to
     * its prior state for anything drawn afterwards.
     */
    private fun drawHeaderView(c: Canvas, topChild: View?, secondChild: View?) {
        c.save()
        c.translate(0f, 0f)
        headerView.draw(c)
        c.restore()
    }

    private fun calculateHeaderTop(topChild: View?, secondChild: View?): Float {

        return if (secondChild != null) {
            val topViewToHide = 8.getPixels(headerBinding.root.context) + headerView.bottom
            val previewLayout = secondChild.findViewById<View>(headerView.id)
            if (previewLayout != null && previewLayout.visibility == View.GONE) {
                Math.max(topChild?.top ?: 0, 0).toFloat()
            } else if (secondChild.top <= topViewToHide) (secondChild.top - topViewToHide).toFloat() else Math.max(
                topChild?.top ?: 0,
                0
            )
                .toFloat()
        } else Math.max(topChild?.top ?: 0, 0).toFloat()
    }

    /**
     * The width is forced to the top child's width, and the height is left unspecified so the
     * header takes its content height. It is placed on the child's left and right edges at y 0.
     * With no child, the previous layout is kept.
     */
    private fun layoutHeaderView(topChild: View?) {
        if (topChild != null) {
            headerView.measure(
                View.MeasureSpec.makeMeasureSpec(topChild.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            headerView.layout(topChild.left, 0, topChild.right, headerView.measuredHeight)
        }
    }

    interface OnHeaderBackButtonListener {
        fun onBackButtonPressed()
    }
}
