/*
 * Click handler that saves the id of the currently selected photo to shared preferences, then
 * leaves the screen by popping the back stack.
 */
package apps.sellaro.lms.ui.screens

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import androidx.navigation.NavController

internal class SavePhotoSelection(
    private val sharedPreferences: SharedPreferences,
    private val navController: NavController,
    private val photoIds: List<Int>,
    private val selectedIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        sharedPreferences.edit {
            // The selected index must point into photoIds; the -1 cleared state would not.
            putInt("selected_profile_image_id", photoIds[selectedIndex.value])
        }
        navController.popBackStack()
    }
}
