/*
 * Click handler that opens the profile photo screen by a literal route, which must match the route
 * registered in the navigation graph.
 */
package apps.sellaro.lms.profile.presentation

import androidx.navigation.NavController

class NavigateToProfilePhoto(private val navController: NavController):()->Unit {
    override fun invoke() {
        navController.navigate("/profilephotoscreen")
    }
}
