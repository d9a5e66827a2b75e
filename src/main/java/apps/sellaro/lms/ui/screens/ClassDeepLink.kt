/*
 * Picks the deep-link URI pattern for a navigation destination, acting as the builder block
 * itself; the choice depends on the view model's admission number.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.NavDeepLinkDslBuilder
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel

@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
internal class ClassDeepLink(
    private val calendarViewModel: CalendarViewModel
) : (NavDeepLinkDslBuilder) -> Unit {
    /**
     * The admission number is read once, when the builder runs; a value of only spaces trims to
     * empty and gets the bare host pattern.
     */
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        // Users with an admission number are linked to the class page
        builder.uriPattern =
            if (calendarViewModel.userAdmissionNo.trim().isNotEmpty()) "www.portal.example/class" else "www.portal.example"
    }

}
