/*
 * Returns true when ScheduleViewModel reports the fee as paid; otherwise falls back to
 * MetaSharedPreference's allowed-actions check for type "16" and the user.
 */
package apps.sellaro.lms.homepage.presentation

import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.utils.MetaSharedPreference

internal class FeePaidActionLambda(
  private val scheduleViewModel: ScheduleViewModel,
) : Function0<Boolean> {
  override fun invoke(): Boolean = scheduleViewModel.feePaid ||
      MetaSharedPreference.getAllowedActionsByType("16", scheduleViewModel.userDto)
}
