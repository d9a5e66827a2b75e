/*
 * Handles back from TopicScreen. When SLSharedPreference.resumeLearningFlag is set, it navigates
 * forward to PelroRexChapterScreen and then resets the stored tab index to 0 and clears the
 * deep-link URI. Otherwise it pops one entry.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.utils.SLSharedPreference

class NavKtNav2_20_1(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        if (SLSharedPreference.resumeLearningFlag) {
            navController.navigate(Screen.PelroRexChapterScreen.route)
            // The flag itself is left unchanged here, so later back presses take the same branch
            // until something else clears it.
            SLSharedPreference.slTabIndex = 0
            SLSharedPreference.slDeepLinkUri = null
        } else
            navController.popBackStack()
    }
}
