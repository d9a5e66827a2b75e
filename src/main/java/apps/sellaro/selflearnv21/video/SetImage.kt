/*
 * Sets a drawable resource on the ImageView, loaded with no theme applied.
 */
package apps.sellaro.selflearnv21.video

import android.widget.ImageView

fun ImageView.setImage(id: Int) {
    this.setImageDrawable(resources.getDrawable(id, null))
}
