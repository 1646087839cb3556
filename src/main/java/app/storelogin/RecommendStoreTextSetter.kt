/*
 * Text-change callback for the recommend-store form. The type picks which RecommendStoreViewModel
 * field receives the text: 0 sets name, 1 email, 2 phone, 3 message, and anything else the order
 * number. Every branch then asks the fragment to re-evaluate its Next button.
 */
package app.storelogin

import app.payment.dialog.ItemChangedCallback
import com.app.tgtg.activities.tabmepage.storelogin.RecommendStoreFragment

class RecommendStoreTextSetter(
    private val fragment: RecommendStoreFragment,
    private val type: Int
) : ItemChangedCallback {

    override fun setFieldText(text: String) {
        when(type) {
            0 -> {
                fragment.recommendStoreViewModel.name = text
                RecommendStoreFragment.updateNextButton(fragment)
            }
            1 -> {
                fragment.recommendStoreViewModel.email = text
                RecommendStoreFragment.updateNextButton(fragment)
            }
            2 -> {
                // Every plus sign is stripped, so "+44 20" is stored as "44 20"; spaces and other
                // characters stay.
                fragment.recommendStoreViewModel.phoneNumber = text.replace(oldValue = "+", newValue = "")
                RecommendStoreFragment.updateNextButton(fragment)
            }
            3 -> {
                fragment.recommendStoreViewModel.message = text
                RecommendStoreFragment.updateNextButton(fragment)
            }
            else -> {
                // Any type outside 0 to 3, including negative values, lands here.
                fragment.recommendStoreViewModel.orderNumber = text
                RecommendStoreFragment.updateNextButton(fragment)
            }
        }

    }

}
