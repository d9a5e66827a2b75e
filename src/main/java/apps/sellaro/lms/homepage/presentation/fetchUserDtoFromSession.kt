/*
 * Suspending wrapper that sends GetUserDtoFromFromSessionManager to the given view model's
 * onEvent.
 */
package apps.sellaro.lms.homepage.presentation

import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeEvent
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel

suspend fun fetchUserDtoFromSession(viewmodel: PelroRexHomeViewmodel){
    viewmodel.onEvent(PelroRexHomeEvent.GetUserDtoFromFromSessionManager)
}
