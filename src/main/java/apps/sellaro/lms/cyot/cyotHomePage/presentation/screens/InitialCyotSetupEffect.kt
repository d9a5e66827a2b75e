/*
 * Runs the first setup for the home screen: it asks one view model to load the user from the
 * session, asks the other to fetch the home page, then records the cyot type in shared
 * preferences.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageEvents
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeEvent
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel

internal class InitialCyotSetupEffect(
        private val pelroRexHomeViewModel: PelroRexHomeViewmodel,
        private val cyotHomePageViewModel: CyotHomePageViewModel
) {
    operator fun invoke() {
        pelroRexHomeViewModel.onEvent(PelroRexHomeEvent.GetUserDtoFromFromSessionManager)
        cyotHomePageViewModel.onEvent(CyotHomePageEvents.GetCyotHomePage)
        // The inner apply is Kotlin's scope function on the editor; the trailing apply() is the
        // editor's asynchronous commit, and without it the value would not be saved.
        cyotHomePageViewModel.sharedPreference.edit().apply {
            putString("cyot_type", "GENERIC")
        }.apply()
    }
}
