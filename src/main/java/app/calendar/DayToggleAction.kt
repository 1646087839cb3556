package app.calendar

import java.time.DayOfWeek

/*  Toggles the day of week at [dayIndex] (0 = Monday) in the usual schedule. */
class DayToggleAction(private val viewModel: CharityScheduleViewModel, private val dayIndex: Int) : () -> Unit {
    override fun invoke() {
        // DayOfWeek.of accepts 1..7, so dayIndex must be 0..6 (0 = Monday). Any other value throws
        // DateTimeException.
        val clicked = DayOfWeek.of(dayIndex + 1)
        val currentSet = viewModel.usualScheduleState.value.toMutableList()
        if (currentSet.contains(clicked)) currentSet.remove(clicked) else currentSet.add(clicked)
        // A new list is assigned rather than the old one mutated, so the state records a changed
        // value.
        viewModel.usualScheduleState.value = currentSet
        viewModel.dispatch(BalanceActionProvider())
	}
}
