/*
 * Shows a full-screen white splash with a centered image and a version label, and sets the system
 * bars to white with dark icons. Navigation is driven by the view model: each UiEvent.Navigate it
 * emits has its route passed to onNavigate, and all other events are ignored.
 */
package apps.sellaro.lms.auth.presentation.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import apps.sellaro.lms.R
import apps.sellaro.lms.core.presentation.util.UiEvent
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SplashScreen(
    systemUiController: SystemUiController,

    onPopBackStack: () -> Unit = {},
    onNavigate: (route: String) -> Unit = {},

    viewModel: SplashViewModel = hiltViewModel()
) {

    // SideEffect runs after every successful recomposition, so the bar colors are reapplied each
    // time this screen recomposes.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.White,
            darkIcons = true
        )
    }
    // The constant key starts collection once, when the screen enters composition, and cancels it
    // when the screen leaves, so recompositions do not restart it.
    LaunchedEffect(key1 = true) {
        viewModel.eventFlow.collectLatest { event ->
            if (event is UiEvent.Navigate)
                onNavigate(event.route)

        }
    }

    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(Color.White)
        ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        // A null contentDescription lets accessibility services skip this image.
        Image(painter = painterResource(id = R.drawable.ic_splash_img),
            contentDescription = null,
            modifier = Modifier
                .width(280.dp)
                .height(200.dp),
            alignment = Alignment.Center)


        // This column only wraps its content, so Bottom arrangement has no spare space and the
        // label sits directly below the image.
        Column(
            modifier = Modifier
                .background(Color.White),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {

            Text(text = "version: 2.6", fontSize = 16.sp)


        }

    }

}
