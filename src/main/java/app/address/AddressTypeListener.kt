/*
 * Maps the checked radio button id to an AddressType on the fragment and then notifies the
 * fragment of the change.
 */
package app.address

import android.widget.RadioGroup
import app.model.AddressType
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment

/**
 *  Radio group address listener on radio group change
 */
internal class AddressTypeListener(private val fragment: XmlCheckoutAddressFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Each known id sets the type only if its bound button reports checked. An unknown id or
        // an unchecked button leaves addressType as it was.
        when (checkedId) {
            2131362707 -> {
                if (fragment.binding.homeRadioButton.isChecked) {
                    fragment.addressType = AddressType.HOME
                }
            }
            2131363212 -> {
                if (fragment.binding.otherRadioButton.isChecked) {
                    fragment.addressType = AddressType.OTHER
                }
            }
            2131363976 -> {
                if (fragment.binding.workRadioButton.isChecked) {
                    fragment.addressType = AddressType.WORK
                }
            }
        }
        // This runs for every change, including ids that matched no branch.
        fragment.onAddressTypeChanged()
    }
}
