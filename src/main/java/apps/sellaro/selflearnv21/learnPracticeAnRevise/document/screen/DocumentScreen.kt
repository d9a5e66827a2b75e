/*
 * Shows the current chapter's documents under a top bar with a back button, switching between a
 * loading indicator, a not-found message and a grid of document cards based on the view model's
 * documentState. The list is requested by sending GetDocument on each resume, so it is fetched
 * again when the user comes back from the PDF viewer. Each card gets its own DocumentOpenAction,
 * which records progress and opens the viewer.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.screen

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.google.accompanist.insets.systemBarsPadding
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.presentation.DocumentEvent
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.presentation.DocumentViewModel
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.NullScenario
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.Util

@Composable
fun DocumentScreen(
    onPopBackStack: () -> Unit,
    navController: NavController,
    model: DocumentViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    ComposableLifecycle { _, event ->
        when (event) {
            // ON_RESUME fires on first display and again each time the screen returns to the
            // foreground, so the list reloads after the viewer closes.
            Lifecycle.Event.ON_RESUME -> model.onEvent((DocumentEvent.GetDocument))
            else -> {
            }
        }
    }
    // Null until a response carries data, which the branches below treat the same as an empty list
    // when loading is not set.
    val documentList = model.documentState.value.getDocument?.data
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = { DocumentScreenTitle() },
                modifier = Modifier.defaultMinSize(minHeight = 48.dp),
                navigationIcon = {
                    IconButton(
                        onClick = onPopBackStack
                    ) {
                        DocumentScreenBackIcon()
                    }
                },
                actions = {
                    DocumentScreenActions()
                },
                backgroundColor = Color.White,
                elevation = 0.dp
            )
        }
    ) {
        // Loading is checked first, so during a fetch the spinner shows instead of the not-found
        // message, even if the list is null.
        when {
            model.documentState.value.isLoading -> SLStandardProgressIndicator()
            documentList.isNullOrEmpty() -> {
                NullScenario(
                    titleText = "Document not found",
                    subtitleText = "Oops! The document you're looking for can't be found.",
                    itemText = "Back to Learn",
                    controller = navController,
                    goBack = true,
                    context = context
                )
            }
            else -> {
                // For example, a tablet gets two equal columns and a phone gets one full-width
                // column.
                val numberOfItems = if (Util.isTablet(context = context)) 2 else 1
                LazyVerticalGrid(columns = GridCells.Fixed(numberOfItems)) {
                    // documentList is non-null here because the isNullOrEmpty branch above has
                    // already handled null and empty lists.
                    items(documentList) {
                        // Each recomposition builds a new DocumentOpenAction per item, which
                        // captures the current view model, document and context.
                        DocumentItem(
                            document = it,
                            onClick = DocumentOpenAction(model, it, context)
                        )
                    }
                }
            }
        }
    }
}
