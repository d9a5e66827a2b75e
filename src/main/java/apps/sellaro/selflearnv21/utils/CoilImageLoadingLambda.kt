/*
 * Callback for a Coil image loading state; it ignores the state, and its body only reads the
 * default thumbnail drawable resource id.
 */
package apps.sellaro.selflearnv21.utils

import apps.sellaro.selflearnv21.R
import coil.compose.AsyncImagePainter

internal object CoilImageLoadingLambda : (AsyncImagePainter.State.Loading) -> Unit {
    override fun invoke(ignoredLoadingState: AsyncImagePainter.State.Loading) {
      val  ic_default_thumbnail = R.drawable.ic_default_thumbnail
    }
}
