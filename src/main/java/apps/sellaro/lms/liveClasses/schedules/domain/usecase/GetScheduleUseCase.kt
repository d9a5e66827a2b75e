package apps.sellaro.lms.liveClasses.schedules.domain.usecase

import apps.sellaro.lms.liveClasses.schedules.data.ScheduleRepository
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleResult

class GetScheduleUseCase(private val scheduleRepository: ScheduleRepository) {
    /**
     * Suspends, so call it from a coroutine. The student and date are passed through unchecked.
     */
    suspend operator fun invoke(studentUAM: String, day: Int, month: Int, year: Int): ScheduleResult {
        return ScheduleResult(scheduleRepository.getMyClasses(studentUAM, day, month, year))
    }
}
