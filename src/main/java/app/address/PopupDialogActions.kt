package app.address

import android.view.View
import app.payment.dialog.PopupDialogBuilder

/** Setter-style access to the popup's actions and anchor, as the address screens call them. */
fun PopupDialogBuilder.setPrimaryClick(action: () -> Unit) {
    onPrimaryClick = action
}

fun PopupDialogBuilder.setSecondaryClick(action: () -> Unit) {
    onSecondaryClick = action
}

fun PopupDialogBuilder.setAnchorView(view: View) {
    anchorView = view
}
