/*
 * Formats and interprets a postal code as it is typed. onTextChanged records in the shared
 * deleting flag whether the edit removed text. When the address needs a state, it also looks up a
 * province from the first two characters for Italy or Spain and shows it in the summary view.
 * afterTextChanged then reads that flag to add or strip the Portuguese hyphen, relying on Android
 * calling onTextChanged before afterTextChanged for each edit.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.response.AddressField
import kotlin.jvm.internal.Ref

class PostalCodeWatcher(
    private val fragment: XmlCheckoutAddressFragment,
    private val deleting: Ref.BooleanRef,
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // A count of zero means no characters were inserted, so the edit was a deletion, such as a
        // backspace.
        deleting.element = count == 0

        if (fragment.addressSpec.includes(AddressField.STATE)) {
            if (s != null && s.isNotEmpty() && s.length >= 2) {
                val cp1 = s.substring(0..1)
                // The lookup runs only when the two-character prefix changes, so typing more
                // digits after "28" does not repeat it.
                if (cp1 != fragment.lastPostalPrefix) {
                    fragment.lastPostalPrefix = cp1

                    // Province lookup by the first two postal code digits, only for Italy and Spain
                    val countryCode = fragment.countryCode
                    val provinceInfo = if (countryCode == "IT") {
                        if (cp1.isNotEmpty() && cp1.length >= 2) {
                            val prefix = cp1.substring(0..1)
                            val matches = Provinces.italianProvinces.filter { it.postal.contains(prefix) }
                            // Exactly one province must list the prefix; zero or several matches
                            // give null, and the summary is cleared.
                            if (matches.size == 1) {
                                Pair("${matches[0].name} (${matches[0].abbreviation})", matches[0].abbreviation)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else if (countryCode == "ES" && cp1.isNotEmpty() && cp1.length >= 2) {
                        val prefix = cp1.substring(0..1)
                        val matches = Provinces.spanishProvinces.filter { it.postal.contains(prefix) }
                        if (matches.size == 1) {
                            Pair(matches[0].name.toString(), matches[0].abbreviation)
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    if (provinceInfo != null) {
                        fragment.binding.summaryView.text = provinceInfo.first

                        // Italy passes the abbreviation, while Spain passes the province name as
                        // the value.
                        fragment.setProvinceName(
                            when (fragment.countryCode) {
                                "IT" -> provinceInfo.second
                                else -> provinceInfo.first
                            },
                        )
                    } else {
                        fragment.binding.summaryView.text = ""
                    }
                }
            } else {
                // Fewer than two characters clears the summary and resets lastPostalPrefix.
                fragment.lastPostalPrefix = ""
                fragment.binding.summaryView.text = ""
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (fragment.countryCode == "PT") {
            if (deleting.element) {
                // Deleting the hyphen from "1234-" leaves "1234", and removing index 3 turns that
                // into "123", so the digit before the hyphen is removed too.
                if (s.toString().length == 4) {
                    val formattedCode = s?.toString()?.removeRange(3, 4)
                    fragment.binding.postalCodeEtBlock.setEtText(formattedCode)
                    fragment.binding.postalCodeEtBlock.setSelection(s!!.length - 1)
                }
            } else {
                // Typing the fourth digit, as in "1234", appends a hyphen to give "1234-", which
                // is written back to the input block.
                if (s.toString().length == 4 && !s.toString().contains('-')) {
                    s?.append('-')
                    fragment.binding.postalCodeEtBlock.setEtText(s.toString())
                    fragment.binding.postalCodeEtBlock.setSelection(s!!.length)
                }
            }
        }
    }
}
