/*
 * Forwards a click to the view model as a ProfileEvent.GetNextWeek event.
 */
package apps.sellaro.lms.overAllProfile.presentation

internal class ProfileNextWeekClick(
    private val profileViewModel: ProfileViewModel
) : () -> Unit {
    override fun invoke() {
        profileViewModel.onEvent(
            ProfileEvent.GetNextWeek
        )
    }
}
