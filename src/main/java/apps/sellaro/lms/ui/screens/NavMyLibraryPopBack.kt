/*
 * Back callback that pops the top entry of its controller's back stack and ignores the result.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavHostController

class NavMyLibraryPopBack(
    private val myLibraryNavController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        myLibraryNavController.popBackStack()
    }
}
