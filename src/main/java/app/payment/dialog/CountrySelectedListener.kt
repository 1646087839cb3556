package app.payment.dialog

import com.app.tgtg.model.remote.Country

/** Told which country was picked in a CountryPickerPopup. */
fun interface CountrySelectedListener {
    fun onCountrySelected(country: Country)
}
