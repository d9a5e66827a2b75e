package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import apps.sellaro.selflearnv21.memoryFlashcard.screens.MemoryFlashcardScreen

/**
 * A single object, so every reference to this destination content shares one lambda.
 */
object ComposableSingletonsNavKt {
    // Destination content that shows the memory flashcard screen with its default arguments
    internal var memoryFlashcardContent: @Composable (NavBackStackEntry) -> Unit = {
        MemoryFlashcardScreen()
    }
}
