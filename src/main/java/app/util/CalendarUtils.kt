/*
 * Creates calendar events for order pickups, deletes them, and handles the READ and WRITE calendar
 * permissions that both operations need. addOrderToCalendar inserts an event covering the pickup
 * interval, picks a calendar for it, adds a 30-minute alert reminder and returns the new event id.
 * The caller is expected to store that id on the order; an id of 0 means no event, and
 * deleteCalendarEvent later takes the same id. Without both permissions, inserts and deletes are
 * skipped. requestCalendarPermission either asks the system directly or sends the user to the
 * app's settings page.
 */
package app.util

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import app.ui.color.ColorResolver
import app.payment.dialog.PopupDialogBuilder
import app.userstate.AppPreferences
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import java.util.TimeZone

object CalendarUtils {
    /**
     * Only index 0 (_ID) is read by the queries below, so _ID must stay first.
     */
    val CALENDAR_PROJECTION = arrayOf(
        CalendarContract.Calendars._ID, // 0
        CalendarContract.Calendars.ACCOUNT_NAME, // 1
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, // 2
        CalendarContract.Calendars.OWNER_ACCOUNT // 3
    )

    /**
     * Returns the order's existing calendarEventId unchanged when it is non-zero, when permission
     * is missing, or when the insert returns null. For example, with id 0 and an insert URI ending
     * in /57, it returns 57.
     */
    fun addOrderToCalendar(context: Context, order: Order, emailAccount: String?): Int {
        var calendarId = order.calendarEventId
        val storeName = order.storeNameAndBranch
        val interval = order.pickupInterval
        val address = order.pickupLocation?.address?.streetAddress

        // Checking for 0 keeps an order that already has an event from getting a second one.
        if (hasCalendarPermission(context) && calendarId == 0) {
            val values = ContentValues().apply {
                // The calendar lookup runs inside apply, so the put calls below write into values.
                var selection: String? = null
                var selectionArgs: Array<String>? = null

                // A null email leaves selection null, so the first query already matches every
                // calendar.
                if (emailAccount != null) {
                    selection =
                        ("((" + CalendarContract.Calendars.ACCOUNT_NAME + " = ?) AND ("
                                + CalendarContract.Calendars.OWNER_ACCOUNT + " = ?))")
                    selectionArgs = arrayOf(emailAccount, emailAccount)
                }

                val calendarUri = CalendarContract.Calendars.CONTENT_URI

                var calCursor: Cursor? = context.contentResolver.query(calendarUri, CALENDAR_PROJECTION, selection, selectionArgs, null)

                val calID: Long

                // The first row is used; sortOrder is null, so the provider's default order
                // decides which calendar is chosen.
                if (calCursor != null && calCursor.moveToNext()) {
                    calID = calCursor.getLong(0)
                } else {
                    calCursor?.close()
                    // If no calendar matches the account, any calendar on the device is used
                    // instead.
                    calCursor = context.contentResolver.query(calendarUri, CALENDAR_PROJECTION, null, null, null)

                    if (calCursor != null && calCursor.moveToNext()) {
                        calID = calCursor.getLong(0)
                    } else {
                        // No calendar found at all; fall back to id 1
                        calID = 1L
                    }
                }

                // Closes whichever cursor is current; the first cursor was already closed on the
                // fallback path.
                calCursor?.close()

                put(CalendarContract.Events.CALENDAR_ID, calID)
                // A blank but non-null email still narrows the query above, but it is not set as
                // organizer.
                if (emailAccount != null && !emailAccount.isBlank()) {
                    put(CalendarContract.Events.ORGANIZER, emailAccount)
                }
                put(Events.TITLE, context.getString(R.string.calendar_entry_title) + " - " + storeName)
                put(Events.DTSTART, interval?.intervalStart.toMillis())
                put(Events.DTEND, interval?.intervalEnd.toMillis())
                put(Events.EVENT_LOCATION, address)
                put(Events.ALL_DAY, false)
                put(Events.HAS_ALARM, true)
                // DTSTART and DTEND are epoch milliseconds; the timezone only affects how the
                // event is displayed.
                put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }

            val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

            uri?.let {
                // The inserted URI's last segment is the event row id; a missing or non-numeric
                // segment throws.
                val eventId = it.lastPathSegment!!.toLong()

                val reminderValues = ContentValues().apply {
                    put(CalendarContract.Reminders.EVENT_ID, eventId)
                    // The alert fires 30 minutes before DTSTART.
                    put(CalendarContract.Reminders.MINUTES, 30)
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                }

                // The reminder insert result is not checked, so the event id is returned either
                // way.
                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
                calendarId = eventId.toInt()
            }
        }
        return calendarId
    }

    /**
     * Asks directly only the first time. If the request was made before, or the permissions are
     * already granted, it shows a dialog that opens the app's system settings.
     */
    fun requestCalendarPermission(
        activity: FragmentActivity,
        requestPermissionLauncher: ActivityResultLauncher<Array<String>>,
        onDismiss: () -> Unit
    ) {
        if (AppPreferences.isCalendarPermissionRequested() || hasCalendarPermission(activity)) {
            PopupDialogBuilder(activity).apply {
                title = null
                setBodyRes(R.string.calendar_permission_message)
                setPrimaryButtonRes(R.string.action_btn_allow)
                // The package: URI opens this app's own details page in system settings.
                positiveBtnAction = {
                    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:${activity.packageName}".toUri()))
                }
                setSecondaryButtonRes(R.string.action_btn_not_now)
                // Both "not now" and dismissing the dialog call onDismiss.
                negativeBtnAction = { onDismiss.invoke() }
                allCaps = false
                dismissListener = { onDismiss.invoke() }
            }.createPopup()
        } else {
            // Requests both permissions together, because hasCalendarPermission requires both.
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                ),
                null
            )
        }
    }

    fun deleteCalendarEvent(context: Context, eventId: Int?) {
        // Null and 0 are both treated as "no event", which matches the 0 default that
        // addOrderToCalendar checks for.
        if (eventId == null || eventId == 0) return

        if (hasCalendarPermission(context)) {
            val eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId.toLong())
            // The event row is addressed by appending the id to the Events URI; without permission
            // nothing is deleted.
            context.contentResolver.delete(eventUri, null, null)
        }
    }

    fun hasCalendarPermission(context: Context): Boolean {
        // True only when READ_CALENDAR and WRITE_CALENDAR are both granted.
        return (ColorResolver.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ColorResolver.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED)
    }
}
