/*
 * Handles a date picked in the birthday dialog. It shows the date on the birthday row in a
 * localized long form, saves it through the fragment in yyyy-MM-dd form, and logs an analytics
 * save event.
 */
package accountdetails

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import android.app.DatePickerDialog
import android.widget.DatePicker
import collect.MapBuilder
import com.app.tgtg.customview.MenuItemView
import app.util.DateFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BirthDateSetListener(val fragment: AccountDetailsFragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val dummyIndex = AccountDetailsFragment.DUMMY_INDEX
        val dateFormatter = DateFormatter.instance
        val calendar = Calendar.getInstance()
        // month is zero-based as Calendar expects, so it passes through unchanged; for example,
        // 1990, 0, 5 shows "05 January 1990" in an English locale and saves "1990-01-05".
        calendar.set(year, month, day)

        // Use locale-specific format for display
        val locale = Locale.getDefault()
        val displayDateFormat = SimpleDateFormat("dd MMMM yyyy", locale)
        val formattedDateString = displayDateFormat.format(calendar.time)

        // Update the UI with the formatted date
        val viewBinding = fragment.binding!!
        (viewBinding.miBirthday as MenuItemView).setSubTitle(formattedDateString)

        // Format the date for saving and save it
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Locale.US keeps the saved digits ASCII whatever the device locale, so the server string
        // stays in yyyy-MM-dd form.
        val serverDateString = serverDateFormat.format(calendar.time)

        // null leaves the clear flag unset, unlike the neutral button in DialogClickListener,
        // which passes true.
        fragment.saveBirthDate(serverDateString, null)

        // Log analytics event
        fragment.viewModel.trackEvent(
            AnalyticsEvent.TEMP_ACTION_ACCT_DETAILS_FIELD_SAVE,
            MapBuilder.mapOf(Pair(AnalyticsProperty.SCREEN, "birthday"))
        )
    }
}
