/*
 * Composable destination body for the screen that finds an admission ID. It builds that screen
 * from one NavHostController, which also backs both callbacks. FindAdmissionNavigate pushes
 * whatever route the screen asks for, and FindAdmissionPopBack pops the current entry.
 */
package apps.sellaro.lms.ui.screens

import android.os.Build

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.lms.auth.presentation.findadmissionid.FindAdmissionIdScreen

internal class FindAdmissionIdDestination(
    private val navController: NavHostController
) : @Composable ((AnimatedContentScope).(NavBackStackEntry) -> Unit) {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Below API 26 (Android O) nothing is composed, so the destination shows no content at
        // all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            FindAdmissionIdScreen(
                navController = navController,
                onNavigateToFindBySchoolEnrollment = FindAdmissionNavigate(navController),
                onBack = FindAdmissionPopBack(navController)
            )
        }
    }
}
