/*
 * Holds three no-argument composable lambdas that draw nothing, each built once and shared as a
 * static field.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.runtime.Composable

object BookWiseChapterScreenComposables {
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
