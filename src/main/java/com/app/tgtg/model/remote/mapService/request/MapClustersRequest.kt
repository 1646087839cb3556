package com.app.tgtg.model.remote.mapService.request

import com.app.tgtg.model.PickupIntervalDateObject
import com.app.tgtg.model.local.CollectionDayModel
import com.app.tgtg.model.local.SearchFilter
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * Returns null when neither a pickup time nor collection days are set; otherwise one interval per
 * chosen day, today before tomorrow.
 */
/** [getPickupIntervals] of this filter. */
@JvmName("pickupIntervalsOf")
fun SearchFilter.getPickupIntervals(): ArrayList<PickupIntervalDateObject>? = getPickupIntervals(this)

fun getPickupIntervals(filters: SearchFilter): ArrayList<PickupIntervalDateObject>? {
  if (!filters.isPickupTimeSet() && filters.collectionDays.isEmpty()) {
    return null
  }
  val pickupInterval = ArrayList<PickupIntervalDateObject>()

  val calendarStartTime: Calendar = getTime(filters.collectionTimes.rawStartTime)

  val calendarEndTime: Calendar = getTime(filters.collectionTimes.rawEndTime)

  val collectionDays = filters.collectionDays

  if (collectionDays.contains(CollectionDayModel.TODAY) && collectionDays.contains(
      CollectionDayModel.TOMORROW
    )
  ) {
    // CollectionDayModel.TODAY collection time is already set to TODAY so no need to change it
    pickupInterval.add(
      PickupIntervalDateObject(
        calendarStartTime.time,
        calendarEndTime.time
      )
    )
    // Calendar.time already produced a separate Date, so shifting both calendars moves only the
    // next interval one day ahead.
    calendarStartTime.add(Calendar.DAY_OF_MONTH, 1)
    calendarEndTime.add(Calendar.DAY_OF_MONTH, 1)
    pickupInterval.add(
      PickupIntervalDateObject(
        calendarStartTime.time,
        calendarEndTime.time
      )
    )
  } else if (collectionDays.contains(CollectionDayModel.TODAY)) {
    // CollectionDayModel.TODAY collection time is already set to TODAY so no need to change it
    pickupInterval.add(
      PickupIntervalDateObject(
        calendarStartTime.time,
        calendarEndTime.time
      )
    )
  } else if (collectionDays.contains(CollectionDayModel.TOMORROW)) {
    calendarStartTime.add(Calendar.DAY_OF_MONTH, 1)
    calendarEndTime.add(Calendar.DAY_OF_MONTH, 1)
    pickupInterval.add(
      PickupIntervalDateObject(
        calendarStartTime.time,
        calendarEndTime.time
      )
    )
  } else if (filters.isPickupTimeSet()) {
    // collectionDays list is empty but collectionTimes is set,
    // so set same pickup time for CollectionDayModel.TODAY and TOMORROW date range
    pickupInterval.add(
      PickupIntervalDateObject(
        calendarStartTime.time,
        calendarEndTime.time
      )
    )

    calendarStartTime.add(Calendar.DAY_OF_MONTH, 1)
    calendarEndTime.add(Calendar.DAY_OF_MONTH, 1)
    pickupInterval.add(
      PickupIntervalDateObject(
        calendarStartTime.time,
        calendarEndTime.time
      )
    )
  }
  // May be empty when collection days are set but include neither TODAY nor TOMORROW.
  return pickupInterval
}

/**
 * Builds today's date at the given hour; any fractional part becomes 30 minutes, so 17.5 and 17.25
 * both give 17:30.
 */
private fun getTime(rawTime: Float): Calendar {

  val calendar = Calendar.getInstance()
  calendar.timeZone = TimeZone.getDefault()
  calendar.set(Calendar.SECOND, 0)
  calendar.set(
    Calendar.HOUR_OF_DAY,
    rawTime.toInt()
  )
  // a fractional raw time means half past the hour
  calendar.set(Calendar.MINUTE, if ((rawTime % 1) != 0f) 30 else 0)
  return calendar
}
