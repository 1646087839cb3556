/*
 * Holds the loaded day schedules; toString prints them as Success(days=...).
 */
package app.ui

import com.app.tgtg.model.remote.user.response.charity.CharityDaySchedule

data class SuccessState(val days: List<CharityDaySchedule>) : ScheduleState() {
    override fun toString() = "Success(days=$days)"
}
