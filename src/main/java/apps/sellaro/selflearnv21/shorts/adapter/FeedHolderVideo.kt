/*
 * Caches one feed item's child views, each found once by ID in the item layout when the holder is
 * created, so binding code can reuse them instead of searching again.
 */
package apps.sellaro.selflearnv21.shorts.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.shorts.AutoPlayer

class FeedHolderVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each lookup is typed by its field, so the layout must contain every ID, with autoPlayer
     * being an AutoPlayer, or construction throws.
     */
    var views: TextView = itemView.findViewById(R.id.views)
    var short_title: TextView = itemView.findViewById(R.id.short_title)
    var image_place: ImageView = itemView.findViewById(R.id.image_place)
    var autoPlayer: AutoPlayer = itemView.findViewById(R.id.autoPlayer)
    var image: ImageView = itemView.findViewById(R.id.image)
    var ivVolume: ImageView = itemView.findViewById(R.id.ivVolume)
    var ivlike: ImageView = itemView.findViewById(R.id.likeButton)
    var ivdislike: ImageView = itemView.findViewById(R.id.dislikeButton)
    var likelayoutButton: View = itemView.findViewById(R.id.likeButtonLayout)
    var dislikelayoutButton: View = itemView.findViewById(R.id.dislikeButtonLayout)
    var likeCount: TextView = itemView.findViewById(R.id.like_count)
}
