/*
 * Holds a single back-arrow icon as a shared lambda with no receiver, built once with the object,
 * so any no-argument composable slot can take it.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

// Shared composable lambdas used by the image preview screen.
@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$ImagePreviewScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = "Back")
    }
}
