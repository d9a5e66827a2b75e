package com.pelrorex.ui.stories.learn

import android.widget.ImageView

/**
 * With a null theme, theme attributes inside the drawable stay unresolved.
 */
fun ImageView.setImage(id: Int) {
    this.setImageDrawable(
        resources.getDrawable(
            id,
            null
        )
    )
}
