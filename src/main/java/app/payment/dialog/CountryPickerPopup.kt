/*
 * Shows a list of countries in a focusable white popup. Each country's displayName is copied in
 * order into the adapter's string list, so list position i matches countries[i]. Item clicks go to
 * a row click listener built with this popup.
 */
package app.payment.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import com.app.tgtg.R
import com.app.tgtg.model.remote.Country

class CountryPickerPopup(context: Context?, val countries: ArrayList<Country>, callback: CountrySelectedListener?) : PopupWindow(context) {

    val callback: CountrySelectedListener? = callback

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_country_search, null)
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes the size of its inflated
        // content.
        height = -2
        width = -2
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        elevation = 20.0f
        isFocusable = true
        val display = ArrayList<String?>()
        for (country in countries) {
            display.add(country.displayName)
        }
        val adapter = ArrayAdapter(context!!, R.layout.placeholder_repeater_share_item, display)
        val listView = contentView.findViewById<ListView>(R.id.listView)
        listView.adapter = adapter
        listView.onItemClickListener = com.adyen.checkout.card.internal.ui.view.CountryRowClickListener(this, 2)
    }
}
