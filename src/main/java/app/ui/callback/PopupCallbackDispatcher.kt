package app.ui.callback

import app.payment.dialog.CountrySelectedListener
import app.terms.ui.ThirdPartyTermsFragment
import com.app.tgtg.model.remote.Country

/** The country popups' pick listener; [kind] 1 is the third-party sign-up's terms sheet. */
class PopupCallbackDispatcher(private val owner: Any, private val kind: Int) : CountrySelectedListener {
    override fun onCountrySelected(country: Country) {
        when (kind) {
            1 -> (owner as ThirdPartyTermsFragment).bindCountry(country)
            else -> throw IllegalArgumentException("No country popup of kind $kind")
        }
    }
}
