/*
 * Shows a single top-bar icon button that either goes back or opens the drawer. The showBackIcon
 * flag picks both the click action and the icon, so the image always matches what the tap does.
 */
package apps.sellaro.lms.profile.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import apps.sellaro.lms.R

@Composable
fun BackOrMenuIconButton(showBackIcon:Boolean, navController: NavController, openDrawer:()->Unit){
    IconButton(
        onClick = {
            if (showBackIcon){
                navController.popBackStack()
            }else{
                openDrawer()
            }
        }
    ) {
        Icon(painter = painterResource(id = if (showBackIcon)R.drawable.ic_arrow_back else R.drawable.ic_outline_menu),contentDescription = "Back")
    }
}
