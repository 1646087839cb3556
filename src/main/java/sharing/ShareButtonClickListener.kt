/*
 * Routes a share button tap by the view's tag. Both variants behave the same way.
 */
package sharing

import android.view.View
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment
import com.app.tgtg.services.sharing.SharingButtonTag

class ShareButtonClickListener(
        private val fragment: PurchaseSuccessFragment,
        private val variant: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                // The Instagram tag opens the fragment's share-target choice instead of sharing
                // directly. Any other tag is cast to SharingButtonTag and passed to shareTo, so a
                // tag of another type throws ClassCastException.
                if (view.tag == SharingButtonTag.INSTAGRAM)
                    fragment.showShareTargets()
                else
                    fragment.successViewModel.shareTo(view.tag as SharingButtonTag)
            }

            else -> {
                if (view.tag == SharingButtonTag.INSTAGRAM)
                    fragment.showShareTargets()
                else
                    fragment.successViewModel.shareTo(view.tag as SharingButtonTag)
            }
        }
    }
}
