/*
 * Returns the day as its Available variant, or null for any other kind.
 */
@file:JvmName("CharityScheduleResponseKt")

package com.app.tgtg.model.remote.user.response.charity

fun CharityDaySchedule.available(): CharityDaySchedule.Available? {
    return this as? CharityDaySchedule.Available
}
