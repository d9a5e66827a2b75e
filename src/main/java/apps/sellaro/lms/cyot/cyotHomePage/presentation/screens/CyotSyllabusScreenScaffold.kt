/*
 * Builds a syllabus screen: a white, flat top bar with a back arrow sits above a body that passes
 * the syllabus from the given data object to the list-taking overload of this function. Tapping
 * the arrow pops the navigation back stack, returning to the previous destination.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.CyotSyllabusDao

/**
 * The named list argument selects the other overload rather than recursing into this one. The
 * syllabus property is read again whenever the body recomposes, and nothing here caches it.
 */
@Composable
fun CyotSyllabusScreen(
    cyotSyllabusDao: CyotSyllabusDao,
    navController: NavHostController
) {
    // An elevation of 0.dp leaves no shadow between the bar and the body.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Syllabus") },
                navigationIcon = {
                    IconButton(
                        onClick = { navController.popBackStack() },
                        interactionSource = remember { MutableInteractionSource() }
                    ) {
                        // Accessibility services announce the arrow by the description "back".
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = "back"
                        )
                    }
                },
                backgroundColor = Color.White,
                elevation = 0.dp
            )


        }
    ) {
        // Get the syllabus data
        val syllabus = cyotSyllabusDao.syllabus

        // Each subject with its chapters, as the syllabus list draws them
        CyotSyllabusScreen(list = syllabus)
    }
}
