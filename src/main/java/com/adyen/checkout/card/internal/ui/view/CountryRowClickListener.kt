// Not Adyen: R8 merged the app's list-row click listener into a class in this package. Kind 2 is
// a row of the country picker popup.
package com.adyen.checkout.card.internal.ui.view

import android.view.View
import android.widget.AdapterView
import app.payment.dialog.CountryPickerPopup

class CountryRowClickListener(private val owner: Any, private val kind: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            2 -> {
                // Rows follow the order of countries, so the position picks the country.
                val popup = owner as CountryPickerPopup
                popup.callback?.onCountrySelected(popup.countries[position])
                popup.dismiss()
            }
        }
    }
}
