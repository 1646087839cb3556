/*
 * Turns a date picked in a DatePickerDialog into two strings in Compose state, one formatted for
 * display and one for the server.
 */
package app.ui.dialogs

import androidx.compose.runtime.MutableState
import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DatePickedListener(
    val dateFormat: SimpleDateFormat,
    val serverDateFormat: SimpleDateFormat,
    val displayState: MutableState<String>,
    val serverDateState: MutableState<String>
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker, year: Int, month: Int, dayOfMonth: Int
    ) {
        val c: Calendar = Calendar.getInstance()
        // The month is zero-based in both DatePicker and Calendar, so it passes through unchanged.
        // The time of day stays at the moment getInstance ran.
        c.set(year, month, dayOfMonth)
        val selectedDate: Date = c.getTime()

        // Both strings come from one Date, so they always describe the same day.
        displayState.value = dateFormat.format(selectedDate)
        serverDateState.value = serverDateFormat.format(selectedDate)
    }
}
