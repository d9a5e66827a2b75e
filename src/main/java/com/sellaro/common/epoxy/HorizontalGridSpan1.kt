/*
 * Epoxy carousel that lays its items out in one horizontal row of a grid, with item animations and
 * snapping both turned off.
 */
package com.sellaro.common.epoxy

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HorizontalGridSpan1(context: Context) : Carousel(context) {
    init {
        itemAnimator = null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // A span count of 1 with horizontal orientation puts every item in a single row.
        return GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }
}
