/*
 * Shows a profile-photo picker. It reads a saved drawable id from private SharedPreferences and
 * turns it into a position in a fixed list of avatar drawables. That position goes into remembered
 * state. The screen builds a Scaffold with a back-arrow top bar and hands the photo list, the
 * state holder and the preferences to ProfilePhotosContent. The back button pops the navigation
 * stack and then disables itself.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.lms.R

@Composable
fun ProfilePhotosScreen(navController: NavController) {
    val context= LocalContext.current
    val scrollState= rememberScrollState()
    // Opens the app's private "shared_pref" file on every composition.
    val sharedPreferences = context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    // The stored value is a drawable resource id, not an index; -1 means nothing has been saved.
    val selectedProfileImageId = sharedPreferences.getInt("selected_profile_image_id", -1)
    // Uses -1 to mean no photo is selected, the same sentinel that List.indexOf returns.
    val selectedIndex = remember { mutableStateOf(-1) }
    val interactionSource = remember { MutableInteractionSource() }
    // The order of this list fixes each avatar's index, so reordering it changes which saved id
    // maps to which position.
    val photoIds = listOf(R.drawable.ic_male
        ,R.drawable.ic_female,R.drawable.ic_male_brown,R.drawable.ic_female_spects,R.drawable.ic_male_blond,R.drawable.ic_female_brown,R.drawable.ic_female_blond,R.drawable.ic_female_hair)
    // This runs on every composition, so a saved id sets selectedIndex each time; an id missing
    // from photoIds gives -1.
    if (selectedProfileImageId != -1) {

        selectedIndex.value = photoIds.indexOf(selectedProfileImageId)
    }
    // Cleared on the first tap, so rapid repeat taps cannot pop the back stack more than once.
    var isBackClickedEnable by remember {
        mutableStateOf(true)
    }



    Scaffold(
        topBar = {
            TopAppBar(
                title = selectProfilePhotoTitle,
                navigationIcon = {
                    IconButton(onClick = {
                        isBackClickedEnable = false
                        navController.popBackStack()}, enabled = isBackClickedEnable) {
                        profilePhotosBackArrowIcon()
                    }
                },
                backgroundColor = Color(0xFFFFFFFF),
                elevation = 0.dp
            )
        },
        content = {
            Card(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxSize(),

            ) {
                // Passes the MutableState object itself rather than its value, so the callee
                // shares the same selection state as this screen.
                ProfilePhotosContent(photoIds, interactionSource, selectedIndex, sharedPreferences, navController)
            }
        }
    )

}
