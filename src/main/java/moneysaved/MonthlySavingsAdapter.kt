/*
 * Builds each month's page in code, as a vertical LinearLayout holding three TextViews, and fills
 * them from items[position] on bind. The holder keeps the three views, so binding needs no
 * lookups. The month's text comes from monthName, which falls back to the raw string.
 */
package moneysaved

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity
import com.app.tgtg.model.remote.user.response.MonthlySaving
import extensions.formatPriceTimes
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** The monthly savings, one page per month: the month's name, the money and the bags saved. */
class MonthlySavingsAdapter(private val activity: MoneySavedActivity) : RecyclerView.Adapter<MonthlySavingsAdapter.MonthHolder>() {
    /**
     * Read on every count and bind. Assigning a new list does not notify the RecyclerView, so
     * whoever sets it must also call a notify method.
     */
    var items: List<MonthlySaving> = emptyList()

    class MonthHolder(view: LinearLayout, val month: TextView, val money: TextView, val bags: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
        val context = parent.context
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // Each page is 85% of the list's width but never narrower than 200 dp: a 1000 px wide
            // list gives 850 px pages.
            layoutParams = RecyclerView.LayoutParams((parent.width * 0.85f).toInt().coerceAtLeast(AppUtils.dpToPx(200)), ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(AppUtils.dpToPx(16), AppUtils.dpToPx(16), AppUtils.dpToPx(16), AppUtils.dpToPx(16))
        }
        val month = TextView(context)
        val money = TextView(context).apply { textSize = 28f }
        val bags = TextView(context)
        page.addView(month)
        page.addView(money)
        page.addView(bags)
        return MonthHolder(page, month, money, bags)
    }

    override fun onBindViewHolder(holder: MonthHolder, position: Int) {
        val saving = items[position]
        holder.month.text = monthName(saving.month)
        holder.money.text = formatPriceTimes(saving.moneySaved, 1)
        holder.bags.text = saving.magicBagCount.toString()
    }

    /**
     * Parses a "yyyy-MM" value and prints the full month name in the device locale, then the year.
     * Any value that fails to parse is shown as it came.
     */
    private fun monthName(month: String): String = runCatching {
        val yearMonth = YearMonth.parse(month, DateTimeFormatter.ofPattern("yyyy-MM"))
        yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + yearMonth.year
    }.getOrDefault(month)
}
