/*
 * Forwards a click to the view model as a ProfileEvent.GetPreviousWeek event, mirroring
 * ProfileNextWeekClick.
 */
package apps.sellaro.lms.overAllProfile.presentation

internal class ProfilePreviousWeekClick(
    private val profileViewModel: ProfileViewModel
) : () -> Unit {
    override fun invoke() {
        profileViewModel.onEvent(
            ProfileEvent.GetPreviousWeek
        )
    }
}
