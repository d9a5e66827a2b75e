/*
 * Epoxy carousel that stacks its items vertically with a default LinearLayoutManager instead of
 * scrolling sideways, with item animations turned off.
 */
package com.sellaro.common.epoxy

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class VerticalLinear(context: Context) : Carousel(context) {
    init {
        itemAnimator = null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)
}
