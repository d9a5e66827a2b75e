package com.sellaro.doubt.utils

import android.content.Context

object CheckTablet {
    /**
     * A screen whose smallest side is at least 600dp counts as a tablet, as the sw600dp layouts do.
     */
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600
}
