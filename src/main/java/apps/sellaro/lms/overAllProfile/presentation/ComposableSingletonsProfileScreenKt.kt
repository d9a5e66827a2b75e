/*
 * Holds reusable composable lambdas for profile-screen icons and an empty content slot. Each is a
 * single val in a singleton object, so every caller gets the same lambda instance instead of
 * building a new one.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.R

object ComposableSingletonsProfileScreenKt {

    /**
     * The back icon has no size modifier, so it draws at the Material Icon default size. Its
     * "Back" description is what accessibility services read.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val profileBackIcon: @Composable () -> Unit = {
        Icon(painter = painterResource (id = R.drawable.ic_arrow_back),
            contentDescription = "Back")
    }

    /**
     * The left arrow, like the right arrow below, is fixed at 20dp.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val leftArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_arrow_left),
            contentDescription = "Arrow left",
            modifier = Modifier
                .size(20.dp)
        )
    }

    @Suppress("ktlint:standard:property-naming")
    internal val rightArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_arrow_right),
            contentDescription = "Arrow right",
            modifier = Modifier
                .size(20.dp)
        )
    }

    /**
     * Draws nothing, for a composable slot that must be filled but should stay blank.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val emptyProfileContent: @Composable () -> Unit = { }
}
