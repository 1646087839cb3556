package app.checkout

import android.view.View
import app.payment.dialog.PopupDialogBuilder

/** Anchors the popup to [view], as the checkout sheet calls it. */
fun PopupDialogBuilder.setAnchorView(view: View) {
    anchorView = view
}
