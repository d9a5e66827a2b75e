/*
 * Holds three composable lambdas with empty bodies, each built once and exposed through a JvmField
 * static field.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.runtime.Composable

object ChapterWiseExerciseScreenComposables {
    // Empty slot content
    @JvmField
    val `lambda_1`: @Composable () -> Unit = {
    }

    @JvmField
    val `lambda_2`: @Composable () -> Unit = {
    }

    @JvmField
    val `lambda_3`: @Composable () -> Unit = {
    }
}
