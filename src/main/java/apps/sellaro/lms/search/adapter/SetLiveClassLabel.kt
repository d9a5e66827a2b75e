/*
 * Fills a live class search row according to the status checkDateStatus reports for the item. Live
 * rows get a start-end time label and the live indicator, recorded rows a formatted duration, and
 * missed rows the missed indicator. While the class stays live and a handler is given, the
 * function schedules itself again each second. Once the status changes, the row switches layout
 * and the function stops rescheduling, because only the live branch posts.
 */
package apps.sellaro.lms.search.adapter

import android.view.View
import apps.sellaro.lms.databinding.ItemSearchLiveClassBinding
import apps.sellaro.lms.search.SearchLiveClassStatus
import apps.sellaro.lms.search.convertSecToTimeFormat
import apps.sellaro.lms.search.utils.SearchUtils
import com.bumptech.glide.Glide
import kotlin.math.roundToLong

fun ItemSearchLiveClassBinding.setLiveClassLabel(
    liveClassItem: apps.sellaro.lms.search.model.SearchLiveClassModelItem,
    context: android.content.Context,
    lcHandler: android.os.Handler?
) {
    // Statuses other than the three handled leave every view as it was, so on a recycled row the
    // previous item's labels stay.
    val status = apps.sellaro.lms.search.checkDateStatus(liveClassItem)
    when (status) {
        SearchLiveClassStatus.LIVE -> {
            tvClassTime.text = SearchUtils.formatTimeStamps(
                liveClassItem.startDate ?: 0,
                liveClassItem.endDate ?: 0
            )
            liveIndicator.visibility = View.VISIBLE
            Glide.with(context).load(apps.sellaro.lms.R.drawable.reddot_live).into(
                ivRedDot
            )
            missedIndicator.visibility = View.GONE
            // Refresh the label every second while the class is live
            lcHandler?.postDelayed({
                this.setLiveClassLabel(liveClassItem, context, lcHandler)
            }, 1000L)
            tvVideoDuration.visibility = View.GONE
        }

        SearchLiveClassStatus.RECORDED -> {
            liveIndicator.visibility = View.GONE
            Glide.with(context).load(apps.sellaro.lms.R.drawable.reddot_live).into(
                ivRedDot
            )
            tvClassTime.text = ""
            missedIndicator.visibility = View.GONE
            // A null duration counts as 0, and a value such as 125.6 seconds rounds to 126 before
            // formatting.
            tvVideoDuration.text = ((liveClassItem.recordingDuration ?: 0.0).roundToLong()).convertSecToTimeFormat(
                "hh:mm:ss",
                false
            )
            tvVideoDuration.visibility = View.VISIBLE
        }

        SearchLiveClassStatus.MISSED -> {
            this.liveIndicator.visibility = View.GONE
            Glide.with(context).load(apps.sellaro.lms.R.drawable.reddot_live).into(
                ivRedDot
            )
            tvClassTime.text = ""
            missedIndicator.visibility = View.VISIBLE
            tvVideoDuration.visibility = View.GONE
        }

        else -> {}
    }
}
