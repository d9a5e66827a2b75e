/*
 * Callback for a Coil image error state; it ignores the state, and its body only reads the default
 * thumbnail drawable resource id.
 */
package apps.sellaro.selflearnv21.utils

import apps.sellaro.selflearnv21.R
import coil.compose.AsyncImagePainter

internal object CoilImageErrorLambda : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(ignoredErrorState: AsyncImagePainter.State.Error) {
    val  ic_default_thumbnail = R.drawable.ic_default_thumbnail
    }
}
