package app.ui

import com.app.tgtg.model.remote.user.response.charity.CharityDaySchedule

/** The schedule states under the names the charity schedule pager uses. */
typealias ClickListener = ScheduleState

typealias LocationPickerNavigation = LoadingState

typealias FaqClickListener = SuccessState

typealias SaveScheduleContinuation = ErrorState

/** The charity plan's view model, as the schedule pager holds it. */
typealias CharityItemsContinuation = CharityPlanViewModel

/** The loaded days of the week, one pager page each. */
val SuccessState.schedules: List<CharityDaySchedule>
    get() = days
