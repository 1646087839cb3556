/*
 * Sets the closed-today flag from the charity's general schedule, or fires a refresh event when
 * the schedule request fails.
 */
package app.home

import java.time.LocalDate

class CharityScheduleCheck(
	private val viewModel: CharityHomeViewModel
) {
	suspend operator fun invoke() {
		val result = viewModel.charityRepository.getCharityGeneralSchedule()
		if (result.isSuccess) {
			val schedule = result.getOrThrow()
			val now = LocalDate.now()
			val closedToday = viewModel._isClosedToday
			// Closed unless today is a usual day that is not marked unavailable
			var closed = true
			if (schedule.usualSchedule.contains(now.dayOfWeek)) {
				val divergences = schedule.divergenceDays.filter { !it.isAvailable }.mapNotNull { it.date }
				// Dates are compared as the yyyy-MM-dd text of LocalDate.toString. On a usual
				// weekday, the charity counts as closed only when an unavailable divergence
				// carries that exact string.
				closed = divergences.contains(now.toString())
			}
			closedToday.value = closed
		}
		if (result.isFailure) {
			viewModel._refreshEvents.emit(true)
		}
	}
}
